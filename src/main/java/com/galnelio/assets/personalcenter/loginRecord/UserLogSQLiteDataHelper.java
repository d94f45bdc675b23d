/*
 * Opens the hffc.db SQLite file at schema version 1 and creates the userLog table in it. It also
 * exports the table and column names that UserLogDataBaseOperate builds its queries from.
 * getInstance hands out one helper per process, built on the first call.
 */
package com.galnelio.assets.personalcenter.loginRecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserLogSQLiteDataHelper extends SQLiteOpenHelper {
    public static final String dbName                  = "hffc.db";
    public static final String DATABASE_TABLE_USERLOG       = "userLog";
    public static final String  USERID = "userId";
    public static final String PHONENUM          = "phoneNum";
    public static final String MACADDRESS  = "macAddress";
    public static final String HEADPATH = "headPath";
    public static final String PHONEINFO   = "phoneInfo";
    public static final String USERACTION         = "userAction";
    public static final String STDATE          = "stDate";

    private static UserLogSQLiteDataHelper mInstance=null;
    private Context context;

    private UserLogSQLiteDataHelper(Context context) {
        super(context, dbName, null, 1);

    }

    /**
     * The helper is built from the first caller's context; ctx passed on later calls is ignored.
     */
    public static UserLogSQLiteDataHelper getInstance(Context ctx){
        if(mInstance==null){
            mInstance = new UserLogSQLiteDataHelper(ctx);
        }
        return mInstance;
    }

    public void deleteDb(Context context){
        context.deleteDatabase(dbName);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            // "if not exists" keeps a rerun harmless when the table is already there; the
            // autoincrement id is the only key, so several rows for one user are allowed.
            db.execSQL(
                    "create table if not exists " + DATABASE_TABLE_USERLOG + " (id integer primary key AUTOINCREMENT , "
                            +
                            USERID + " integer ,"                           //用户ID
                            + PHONENUM + " text ,"                   //用户手机
                            + MACADDRESS + " text ,"    //设备信息
                            + HEADPATH + " integer ,"    //头像路径
                            + PHONEINFO + " text ,"                        //设备版本
                            + USERACTION + " text ,"    //用户操作
                            + STDATE + " text )");        //站点操作时间
        } catch (Exception e) {
            // Failures are only printed, so the version is still recorded and onCreate is not run
            // again; later queries on the missing table then fail.
            e.printStackTrace();
        }

    }

    /**
     * With the version fixed at 1 this is never reached; raising the version would run this empty
     * body and leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
