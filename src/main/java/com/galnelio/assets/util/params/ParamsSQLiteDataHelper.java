/*
 * Keeps one SQLite helper for the dictionary database and defines its two tables, RentParamsBean
 * for rent matching parameters and AreaStreetItemList for area, street and item rows, every column
 * except id stored as text. Callers get it through getInstance, which builds it once with the
 * first Context passed. The tables are created lazily: onCreate runs only when the file is first
 * opened through getReadableDatabase or getWritableDatabase at schema version 1. deleteDatabase,
 * deleteDb, deleteTable and tabIsExist let callers remove the whole file, drop a table, or test
 * for a table in sqlite_master.
 */
package com.galnelio.assets.util.params;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ParamsSQLiteDataHelper extends SQLiteOpenHelper {
    /**
     * The file name is shared by the constructor and both delete methods, so changing it here
     * moves all three together.
     */
    private static final String dbName = "hffc_dictionary.db";
    /**
     * Filled lazily and stays null until the first getInstance call.
     */
    private static ParamsSQLiteDataHelper mInstance;
    /**
     * onCreate writes the literal name "RentParamsBean" in its SQL rather than using this
     * constant, so both must be kept in step.
     */
    public static final String DATABASE_TABLE_RENTPARAMSBEAN = "RentParamsBean";
    public static final String CITY = "city";
    public static final String AREA = "area";
    public static final String HOUSEUSE = "houseUse";
    public static final String RENTPAYCYCLE = "rentPayCycle";
    public static final String HOUSESIZE = "houseSize";
    public static final String ORIENTATION = "orientation";
    public static final String DECORAITON = "decoration";
    public static final String PAYMENTMODE = "paymentMode";
    public static final String PROPERTYTYPE = "propertyType";
    public static final String STREET = "street";
    public static final String ANNUALINCOME = "AnnualIncome";
    public static final String CENSUSREGISTER = "CensusRegister";
    public static final String PROFESSION = "Profession";
    public static final String EDUCATION = "Education";
    public static final String LEASEITEM = "leaseItem";
    public static final String CARDTYPE = "cardType";
    public static final String HOUSESTRUCT = "houseStruct";
    public static final String TIME = "time";


    /**
     * Column names for the AreaStreetItemList table; like the rent columns, each is created as
     * text.
     */
    public static final String AREASTREETITEMLIST = "AreaStreetItemList";
    public static final String AREAID = "AreaId";
    public static final String AREANAME = "AreaName";
    public static final String STREETID = "StreetId";
    public static final String STREETNAME = "StreetName";
    public static final String STREETPHONE = "StreetPhone";
    public static final String ITEMID = "ItemId";
    public static final String LOCATION = "Location";
    public static final String ITEMNAME = "ItemName";

    /**
     * Static copy of the Context given to the constructor, used by deleteDb; since only one
     * instance is built, it is set once.
     */
    private static Context context;

    private ParamsSQLiteDataHelper(Context context) {
        // 数据库名和版本
        super(context, dbName, null, 1);
        ParamsSQLiteDataHelper.context = context;
    }

    /**
     * Returns the same helper on every call once built; the context argument matters only on the
     * first call.
     */
    public static ParamsSQLiteDataHelper getInstance(Context context) { // 只创建新的一个实例
        if (mInstance == null) {
            mInstance = new ParamsSQLiteDataHelper(context);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements use "if not exists", so existing tables are left intact; a failure is
        // printed and swallowed, and if the first statement throws, the second table is not
        // created.
        try {
            // 创建出租时匹配数据表
            db.execSQL("create table if not exists RentParamsBean ("
                    + "id"
                    + " integer primary key AUTOINCREMENT , "
                    + CITY
                    + " text ,"
                    + AREA
                    + " text ,"
                    + HOUSEUSE
                    + " text ,"
                    + RENTPAYCYCLE
                    + " text ,"
                    + HOUSESIZE
                    + " text ,"
                    + ORIENTATION
                    + " text ,"
                    + DECORAITON
                    + " text ,"
                    + PAYMENTMODE
                    + " text ,"
                    + PROPERTYTYPE
                    + " text ,"
                    + STREET
                    + " text ,"
                    + ANNUALINCOME
                    + " text ,"
                    + CENSUSREGISTER
                    + " text ,"
                    + PROFESSION
                    + " text ,"
                    + EDUCATION
                    + " text ,"
                    + LEASEITEM
                    + " text ,"
                    + CARDTYPE
                    + " text ,"
                    + HOUSESTRUCT
                    + " text ,"
                    + TIME+" text )");

            // Ids are text columns, so comparisons on AreaId, StreetId and ItemId are string
            // comparisons, e.g. "10" sorts before "9".
            db.execSQL("create table if not exists AreaStreetItemList ("
                    + "id"
                    + " integer primary key AUTOINCREMENT , "
                    + AREAID
                    + " text ,"
                    + AREANAME
                    + " text ,"
                    + STREETID
                    + " text ,"
                    + STREETNAME
                    + " text ,"
                    + STREETPHONE
                    + " text ,"
                    + ITEMID
                    + " text ,"
                    + LOCATION
                    + " text ,"
                    + ITEMNAME
                    + " text )");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 删除数据库
     */
    public boolean deleteDatabase(Context context) {
        // Removes the database file through the caller's Context and returns the platform's report
        // of whether it was deleted.
        return context.deleteDatabase(dbName);
    }

    /**
     * 删除数据库
     */
    public void deleteDb() {
        // Same removal through the stored static context, with the result discarded.
        context.deleteDatabase(dbName);
    }

    /***
     * 删除表
     */
    public boolean deleteTable(String tabName) {
        // A null name returns false before any SQL is built.
        if (tabName == null) {
            return false;
        }
        String dropTabSql;
        try {
            // The name goes straight into the statement with no "if exists", so dropping a missing
            // table throws and the method returns false.
            dropTabSql = "drop table " + tabName;
            // execSQL works on this handle because getReadableDatabase normally returns a writable
            // database when it can open one.
            this.getReadableDatabase().execSQL(dropTabSql);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 返回一个可读的数据库,如果存在返回此数据库实例，反之，创建数据库实例
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }


    /**
     * Counts sqlite_master rows of type table with the trimmed name; a count above 0 gives true,
     * while a null name, an empty cursor or any exception gives false.
     */
    public boolean tabIsExist(String tabName) {
        boolean result = false;
        if (tabName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
            // The name is trimmed and bound as a parameter, so " RentParamsBean " still matches.
            cursor = this.getReadableDatabase().rawQuery(sql, new String[]{tabName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {

        } finally {
            // Closed in finally so the cursor is released even when the query or the read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
