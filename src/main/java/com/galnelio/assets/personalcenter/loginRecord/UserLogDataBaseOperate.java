/*
 * Reads and writes rows of the userLog table through an SQLiteDatabase handed in by the caller,
 * naming columns through UserLogSQLiteDataHelper constants. insert maps a UserLogBean's fields
 * into ContentValues, findAll maps every row back into beans, and findUserByTelPhone scans one
 * phone's rows for the head path of the newest row with action 3 or 4. The only state is the
 * database handle, and nothing here opens or closes it.
 */
package com.galnelio.assets.personalcenter.loginRecord;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 数据访问接口
 */
public class UserLogDataBaseOperate {

    private static final boolean DEBUG            = true;
    private static final String  TAG    = "GalneLio_Assets";
    protected            SQLiteDatabase database = null;
    private static SQLiteDatabase mTestDb;

    public UserLogDataBaseOperate(SQLiteDatabase _database) {
        Objects.requireNonNull(_database, "The db cannot be null.");

        database = _database;
    }


    /**
     * 删除所有记录
     *
     * @return 删除的条数
     */
    public long deleteAll() {
        // A null where clause matches every row; the result is the number of rows removed.
        return database.delete(UserLogSQLiteDataHelper.DATABASE_TABLE_USERLOG, null, null);
    }

    public long deleteUserById(String name) {
        // The argument is bound as the value compared against userId; zero comes back when no row
        // matches.
        return database.delete(UserLogSQLiteDataHelper.DATABASE_TABLE_USERLOG, UserLogSQLiteDataHelper.USERID + "=?", new String[]{name});
    }



    public List<UserLogBean> findAll() {
        List<UserLogBean> list = new ArrayList<>();
        // Null projection, selection and order fetch every column of every row in whatever order
        // SQLite yields.
        Cursor cursor = database.query(UserLogSQLiteDataHelper.DATABASE_TABLE_USERLOG, null, null, null,
                null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                UserLogBean o = new UserLogBean();
                o.setUserId(cursor.getInt(cursor.getColumnIndex(UserLogSQLiteDataHelper.USERID)));
                o.setStDate(cursor.getString(cursor.getColumnIndex(UserLogSQLiteDataHelper.STDATE)));
                o.setUserAction(cursor.getInt(cursor.getColumnIndex(UserLogSQLiteDataHelper.USERACTION)));
                o.setMacAddress(cursor.getString(cursor.getColumnIndex(UserLogSQLiteDataHelper.MACADDRESS)));
                o.setPhoneInfo(cursor.getString(cursor.getColumnIndex(UserLogSQLiteDataHelper.PHONEINFO)));
                o.setPhoneNum(cursor.getString(cursor.getColumnIndex(UserLogSQLiteDataHelper.PHONENUM)));
                o.setHeadPath(cursor.getString(cursor.getColumnIndex(UserLogSQLiteDataHelper.HEADPATH)));

                list.add(o);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * 通过手机号查询用户头像
     */
    public String findUserByTelPhone(String telPhone) {
        Cursor cursor = database.query(UserLogSQLiteDataHelper.DATABASE_TABLE_USERLOG, null, "phoneNum= ?", new String[]{telPhone},
                null, null, null);
        String returnHeadPath = null;
        if (cursor != null) {
            // Tracks the newest qualifying time so far. Example: rows (100, action 3, A), (200,
            // action 1, B), (150, action 4, C) take A at 100, skip B for its action, then take C
            // since 150 > 100, so C is returned.
            long date=0;
            try {
            while (cursor.moveToNext()) {
                // A null or non-numeric stDate throws NumberFormatException out of the method; the
                // finally block still closes the cursor.
                long stDate=Long.parseLong(cursor.getString(cursor.getColumnIndex(UserLogSQLiteDataHelper.STDATE)));
                Integer action=cursor.getInt(cursor.getColumnIndex(UserLogSQLiteDataHelper.USERACTION));
                // The strict comparison keeps the first-read row when two qualifying rows share a
                // time.
                if (stDate>date){
                    if (action==3||action==4){
                        returnHeadPath = cursor.getString(cursor.getColumnIndex(UserLogSQLiteDataHelper.HEADPATH));
                        date=stDate;
                    }

                }



            }
            } finally {
                cursor.close();
            }
        }

        // Null when no row matched the phone, or none had action 3 or 4 with a time above 0.
        return returnHeadPath;
    }

    public List<UserLogBean> findUserId(Integer SeqId) {

        return null;
    }

    public long getCount(String where, String[] selectArgs) {


        return 0;
    }

    /**
     * 插入用户信息
     *
     * @param userLogBean 用户信息
     * @return 新插入行的ID
     */
    public long insert(UserLogBean userLogBean) {
        ContentValues values = new ContentValues();

        values.put(UserLogSQLiteDataHelper.USERID, userLogBean.getUserId());
        values.put(UserLogSQLiteDataHelper.PHONENUM, userLogBean.getPhoneNum());
        values.put(UserLogSQLiteDataHelper.MACADDRESS, userLogBean.getMacAddress());
        values.put(UserLogSQLiteDataHelper.PHONEINFO, userLogBean.getPhoneInfo());
        values.put(UserLogSQLiteDataHelper.USERACTION, userLogBean.getUserAction());
        values.put(UserLogSQLiteDataHelper.STDATE, userLogBean.getStDate());
        // With headPath left out, the column gets no value and reads back as NULL, since the table
        // declares no default.
        if (userLogBean.getHeadPath()!=null){
            values.put(UserLogSQLiteDataHelper.HEADPATH, userLogBean.getHeadPath());
        }


        // The values always carry at least six keys, so the null column hack is never needed; the
        // result is the new row id, or -1 on failure.
        return database.insert(UserLogSQLiteDataHelper.DATABASE_TABLE_USERLOG, null, values);
    }






}
