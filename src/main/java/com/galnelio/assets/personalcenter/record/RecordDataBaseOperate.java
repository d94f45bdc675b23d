/*
 * Reads and writes the browsing-record table through an SQLiteDatabase supplied by the caller,
 * using the table and column names defined in RecordSQLiteDataHelper. findAll maps each row into a
 * HouseResult.Rows, insert maps a Rows object into ContentValues, and delete and deleteAll remove
 * rows by release id or all at once. The caller owns the database and must pass it in before any
 * call; the constructor rejects null.
 */
package com.galnelio.assets.personalcenter.record;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnelio.assets.rent.house.bean.HouseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("ALL")
public class RecordDataBaseOperate {
    protected SQLiteDatabase database = null;
    private static final String TAG = "GalneLio_Assets";
    private static SQLiteDatabase mTestDb;
    private static final boolean DEBUG = true;

    public RecordDataBaseOperate(SQLiteDatabase database) {
        super();
        // Fails fast with a NullPointerException so later calls never run against a null database.
        Objects.requireNonNull(database, "The db cannot be null.");
        this.database = database;
    }

    /**
     * 删除某一条记录
     */
    public long delete(Integer releaseId) {
        // The id is passed as a bound string argument. The return value is the number of rows
        // removed, which can be more than one because ReleaseId is not unique. A null id becomes
        // the text "null".
        return database.delete(RecordSQLiteDataHelper.DATABASE_TABLE_RECIRD, RecordSQLiteDataHelper.RELEASEID + "=?", new String[]{"" + releaseId});
    }

    /**
     * 删除所有数据
     */
    public long deleteAll() {
        // A null where clause deletes every row, and the return value is the count of rows
        // removed.
        return database.delete(RecordSQLiteDataHelper.DATABASE_TABLE_RECIRD, null, null);
    }

    /**
     * 查询所有数据
     */
    public List<HouseResult.Rows> findAll() {
        List<HouseResult.Rows> mList = new ArrayList<>();
        // Selects all columns with no filter or ordering, so rows come back in whatever order
        // SQLite returns them.
        Cursor cursor = database.query(RecordSQLiteDataHelper.DATABASE_TABLE_RECIRD, null, null, null, null, null, null);
        // With a null cursor the method returns the empty list created above.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                HouseResult.Rows rows = new HouseResult.Rows();
                // Each value is looked up by column name, so these names must match the schema
                // built in RecordSQLiteDataHelper.onCreate.
                rows.setReleaseId(cursor.getLong(cursor.getColumnIndex(RecordSQLiteDataHelper.RELEASEID)));
                // HouseArea is stored as a real column and read back as a double; the other fields
                // are read as text.
                rows.setHouseArea(cursor.getDouble(cursor.getColumnIndex(RecordSQLiteDataHelper.HOUSEAREA)));
                rows.setLeaseMoney(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.LEASEMONEY)));
                rows.setTitle(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.TITLE)));
                rows.setArea(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.AREA)));
                rows.setCoverImage(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.COVERIMAGE)));
                rows.setRenovation(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.RENOVATION)));
                rows.setCheckFlag(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.CHECKFLAG)));
                rows.setDoorModel(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.DOORMODEL)));
                rows.setHouseSupport(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.HOUSESUPPORT)));
                rows.setReleaseType(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.RELEASETYPE)));
                rows.setPaymentMode(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.PAYMENTMODE)));
                rows.setOrientation(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.ORIENTATION)));
                rows.setItemName(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.ITEMNAME)));
                rows.setLeaseMode(cursor.getString(cursor.getColumnIndex(RecordSQLiteDataHelper.LEASEMODE)));
                mList.add(rows);
            }
            // Closed only after the loop has copied every row into mList, so the returned objects
            // do not depend on the cursor.
            cursor.close();
        }
        return mList;
    }

    /**
     * 增加一条记录
     */
    public long insert(HouseResult.Rows rows) {
        ContentValues contentValues = new ContentValues();
        // ContentValues.put with a null value stores SQL NULL in that column.
        contentValues.put(RecordSQLiteDataHelper.RELEASEID, rows.getReleaseId());
        contentValues.put(RecordSQLiteDataHelper.TITLE, rows.getTitle());
        contentValues.put(RecordSQLiteDataHelper.AREA, rows.getArea());
        contentValues.put(RecordSQLiteDataHelper.LEASEMONEY, rows.getLeaseMoney());
        contentValues.put(RecordSQLiteDataHelper.HOUSEAREA, rows.getHouseArea());
        contentValues.put(RecordSQLiteDataHelper.DOORMODEL, rows.getDoorModel());
        contentValues.put(RecordSQLiteDataHelper.ORIENTATION, rows.getOrientation());
        contentValues.put(RecordSQLiteDataHelper.ITEMNAME, rows.getItemName());
        contentValues.put(RecordSQLiteDataHelper.HOUSESUPPORT, rows.getHouseSupport());
        contentValues.put(RecordSQLiteDataHelper.LEASEMODE, rows.getLeaseMode());
        contentValues.put(RecordSQLiteDataHelper.RELEASETYPE, rows.getReleaseType());
        contentValues.put(RecordSQLiteDataHelper.CHECKFLAG, rows.getCheckFlag());
        contentValues.put(RecordSQLiteDataHelper.PAYMENTMODE, rows.getPaymentMode());
        contentValues.put(RecordSQLiteDataHelper.RENOVATION, rows.getRenovation());
        contentValues.put(RecordSQLiteDataHelper.COVERIMAGE, rows.getCoverImage());
        // Returns the new row id, or -1 if the insert fails. Nothing here checks for an existing
        // ReleaseId, so each call adds a new row under a fresh autoincrement id.
        return database.insert(RecordSQLiteDataHelper.DATABASE_TABLE_RECIRD, null, contentValues);
    }

    public List<HouseResult.Rows> findUserId(Integer id) {
        return null;
    }

    public long getCount(String str, String[] users) {
        return 0;
    }
}
