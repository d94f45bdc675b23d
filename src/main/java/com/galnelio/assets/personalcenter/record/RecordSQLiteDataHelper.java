/*
 * SQLiteOpenHelper for the local record database file, version 1, reached through a lazily created
 * process-wide instance. Its package-level constants name the record table and its columns, and
 * RecordDataBaseOperate uses them for every query and insert. onCreate builds the table the first
 * time the database is opened and the file has no schema yet.
 */
package com.galnelio.assets.personalcenter.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteDataHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String dbName = "hffc_record.db";

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    @SuppressLint("StaticFieldLeak")
    private static RecordSQLiteDataHelper mInstance;

    /**
     * Private, so instances come only from getInstance.
     */
    private RecordSQLiteDataHelper(Context context) {
        super(context, dbName, null, DATABASE_VERSION);
    }

    /**
     * 获取实例
     */
    public static RecordSQLiteDataHelper getInstance(Context context) {
        // Lazy single instance: the first context passed is the one used to open the database, and
        // the context passed on any later call is ignored.
        if (mInstance == null)
            mInstance = new RecordSQLiteDataHelper(context);
        return mInstance;
    }

    public void deleteDb() {
        context.deleteDatabase(dbName);
    }

    // 记录表
    final static String DATABASE_TABLE_RECIRD = "record";
    // 记录字段
    final static String RELEASEID = "ReleaseId";
    final static String TITLE = "Title";
    final static String AREA = "Area";
    final static String COVERIMAGE = "CoverImage";
    final static String LEASEMONEY = "LeaseMoney";
    final static String HOUSEAREA = "HouseArea";
    final static String DOORMODEL = "DoorModel";
    final static String ORIENTATION = "Orientation";
    final static String CHECKFLAG = "CheckFlag";
    final static String PAYMENTMODE = "PaymentMode";
    final static String RENOVATION = "Renovation";
    final static String ITEMNAME = "ItemName";
    final static String HOUSESUPPORT = "HouseSupport";
    final static String LEASEMODE = "LeaseMode";
    final static String RELEASETYPE = "ReleaseType";


    /**
     * SQLiteOpenHelper calls this once, when the database is opened with no schema version yet
     * recorded.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        onUpgrade(db, 1, 1);
        try {
            // Each row gets its own autoincrement id, and ReleaseId is a plain integer column with
            // no unique constraint, so the same listing can be stored more than once.
            db.execSQL("create table if not exists " + DATABASE_TABLE_RECIRD + " (id integer primary key AUTOINCREMENT , "
                    + RELEASEID + " integer ,"
                    + TITLE + " text ,"
                    + AREA + " text ,"
                    + COVERIMAGE + " text ,"
                    + LEASEMONEY + " text ,"
                    + HOUSEAREA + " real ,"
                    + DOORMODEL + " text ,"
                    + ORIENTATION + " text ,"
                    + CHECKFLAG + " text ,"
                    + PAYMENTMODE + " text ,"
                    + RENOVATION + " text ,"
                    + ITEMNAME + " text ,"
                    + HOUSESUPPORT + " text ,"
                    + LEASEMODE + " text ,"
                    + RELEASETYPE + " text )");
        } catch (Exception e) {
            // The error is only printed and onCreate returns normally, so the helper still records
            // version 1 even if the table was not created.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
