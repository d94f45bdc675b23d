/*
 * Stores area, street and item records in a local SQLite table and reads them back. The caller
 * passes an open database. createData must run before the other methods so that the
 * AreaStreetItemList table exists. insert copies each item of a parsed server response into one
 * row, and find turns rows back into item beans with optional paging and name filtering. Together,
 * deleteTableData and insert let a caller replace the whole cached list.
 */
package com.galnelio.assets.util.params;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnelio.assets.rent.lessor.bean.AreaStreetItemBean;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AreaStreetItemDataOperate {

    /**
     * Shared by every method. The constructor rejects null, so it is set for the object's whole
     * life.
     */
    protected SQLiteDatabase database = null;

    public AreaStreetItemDataOperate(SQLiteDatabase db) {
        Objects.requireNonNull(db, "The db cannot be null.");
        database = db;
    }

    /**
     * Reports failure as false instead of throwing. Because of "if not exists", calling it again
     * on an existing table succeeds and keeps its rows.
     */
    public boolean createData() {
        try {
            database.execSQL(
                    "create table if not exists AreaStreetItemList "
                            + "(id integer primary key AUTOINCREMENT ," +
                            " AreaId text ," +
                            "AreaName text ," +
                            "StreetId text ," +
                            "StreetName text ," +
                            "StreetPhone text ," +
                            "ItemId text ," +
                            "Location text ," +
                            "ItemName text )");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Deletes every row, since both the where clause and its arguments are null. The result is the
     * number of rows removed.
     */
    public long deleteTableData() {
        return database.delete("AreaStreetItemList", null, null);
    }

    /**
     * 分页查询
     *
     * @param no       第几条数据开始
     * @param rows     返回多少条数据
     * @param itemName 小区名称，模糊匹配
     */
    @SuppressLint("Range")
    public List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> find(int no, int rows, String itemName) {
        List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> list = new ArrayList<>();

        /*--------------------------------分页查询功能-------------------------*/
        String sql = "";
        // The limit string goes into SQLite's LIMIT clause as "offset,count": no=20 and rows=10
        // give "20,10", which skips 20 rows and returns the next 10. A -1 in either argument
        // passes null, so every matching row comes back.
        if (no == -1 || rows == -1) {
            //无分页查询
            sql = null;
        } else {
            //有分页查询
            sql = (no + "," + rows);
        }

        /*--------------------*/
        String selection = null;
        String[] selectionArgs = null;
        // A null or empty name skips filtering. Otherwise the name is wrapped in %, so "Garden"
        // matches any ItemName containing it, and it is bound as an argument rather than written
        // into the SQL.
        if (!StringUtil.isEmpty(itemName)) {
            selection = "ItemName like ? ";
            selectionArgs = new String[]{"%" + itemName + "%"};
        } else {
            selection = null;
        }

        // The leading true makes the query distinct, and null columns select every column.
        Cursor cursor = database.query(true, "AreaStreetItemList", null, selection, selectionArgs, null, null, null, sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AreaStreetItemBean.DataBean.AreaStreetItemsBean areaStreetItemsBean = new AreaStreetItemBean.DataBean.AreaStreetItemsBean();
                // The id columns are declared as text but read with getInt, which converts numeric
                // text such as "12" to 12 and non-numeric text to 0.
                areaStreetItemsBean.setAreaId(cursor.getInt(cursor.getColumnIndex("AreaId")));
                areaStreetItemsBean.setAreaName(cursor.getString(cursor.getColumnIndex("AreaName")));
                areaStreetItemsBean.setStreetId(cursor.getInt(cursor.getColumnIndex("StreetId")));
                areaStreetItemsBean.setStreetName(cursor.getString(cursor.getColumnIndex("StreetName")));
                areaStreetItemsBean.setStreetPhone(cursor.getString(cursor.getColumnIndex("StreetPhone")));
                areaStreetItemsBean.setItemId(cursor.getInt(cursor.getColumnIndex("ItemId")));
                areaStreetItemsBean.setItemName(cursor.getString(cursor.getColumnIndex("ItemName")));
                areaStreetItemsBean.setLocation(cursor.getString(cursor.getColumnIndex("Location")));
                list.add(areaStreetItemsBean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Counts rows by loading every row into a cursor. Any exception, for example a missing table,
     * is reported as 0.
     */
    public int getCount() {
        try {
            Cursor cusor = database.query("AreaStreetItemList", null, null, null,
                    null, null, null);
            int count = cusor.getCount();
            cusor.close();
            return count;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Inserts rows one by one without a transaction and stops at the first failed insert,
     * returning a message that includes the failing item. Rows inserted before it stay in the
     * table. A null return means every item was written. If getData() or its item list is null,
     * the loop throws NullPointerException.
     */
    public String insert(AreaStreetItemBean areaStreetItemBean) {
        for (AreaStreetItemBean.DataBean.AreaStreetItemsBean areaStreetItemsBean : areaStreetItemBean.getData().getAreaStreetItems()) {
            ContentValues values = new ContentValues();
            values.put("AreaId", areaStreetItemsBean.getAreaId());
            values.put("AreaName", areaStreetItemsBean.getAreaName());
            values.put("StreetId", areaStreetItemsBean.getStreetId());
            values.put("StreetName", areaStreetItemsBean.getStreetName());
            values.put("StreetPhone", areaStreetItemsBean.getStreetPhone());
            values.put("ItemId", areaStreetItemsBean.getItemId());
            values.put("ItemName", areaStreetItemsBean.getItemName());
            values.put("Location", areaStreetItemsBean.getLocation());

            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, which is
            // the only case checked here.
            long flag = database.insert("AreaStreetItemList", null, values);
            if (flag == -1) {
                return "SQLlite插入错误!错误码：" + flag + "待插入数据：" + areaStreetItemsBean.toString();
            }
        }
        return null;
    }

}
