/*
 * Saves one set of rental parameter dictionaries into the RentParamsBean table and rebuilds it.
 * insert turns each dictionary list into JSON text in its own column, along with a timestamp.
 * findAll parses those columns back into a Result. deleteAll clears the table, so a fresh insert
 * afterwards leaves a single row.
 */
package com.galnelio.assets.util.params;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ParamsDataBaseOperate {

	private static final boolean DEBUG = true;
	private static final String TAG = "GalneLio_Assets";
	protected SQLiteDatabase database = null;
	private static SQLiteDatabase mTestDb;

	/**
	 * Rejects a null database. Queries throw if the RentParamsBean table does not exist.
	 */
	public ParamsDataBaseOperate(SQLiteDatabase db) {
		Objects.requireNonNull(db, "The db cannot be null.");
		database = db;
	}

	public long getCount(String where, String[] selectionArgs) {
		return 0;
	}

	public long delete(Integer id) {
		return database.delete("RentParamsBean", null, null);
	}

	/**
	 * Null where arguments delete every row. Returns how many rows were removed.
	 */
	public long deleteAll() {
		return database.delete("RentParamsBean", null, null);
	}

	/**
	 * Every row overwrites result, so with several rows the last one read wins, and an empty table
	 * returns null rather than an empty Result. Only the null-cursor branch returns an empty
	 * Result.
	 */
	public RentParamsBean.Result findAll (){
		Cursor cursor = database.query("RentParamsBean", null, null,
				null, null, null, null);
		if (cursor != null) {
			RentParamsBean.Result result = null;
			while (cursor.moveToNext()) {
				// A new Gson and a new outer bean are made per row. The outer bean is needed
				// because Result is an inner class.
				Gson gson = new Gson();
				RentParamsBean rentParamsBean = new RentParamsBean();
				result = rentParamsBean.new Result();

				//租金支付周期
				result.setRentPayCycle(toList(gson, cursor.getString(cursor.getColumnIndex("rentPayCycle"))));
				//城市
				result.setCity(toList(gson, cursor.getString(cursor.getColumnIndex("city"))));
				//小区字典
				result.setArea(toList(gson, cursor.getString(cursor.getColumnIndex("area"))));
				//证件类型
				result.setCardType(toList(gson, cursor.getString(cursor.getColumnIndex("cardType"))));
				//装修情况
				result.setDecoration(toList(gson, cursor.getString(cursor.getColumnIndex("decoration"))));
				//房屋面积
				result.setHouseSize(toList(gson, cursor.getString(cursor.getColumnIndex("houseSize"))));
				//房屋用途
				result.setHouseUse(toList(gson, cursor.getString(cursor.getColumnIndex("houseUse"))));
				//租赁用途
				result.setLeaseItem(toList(gson, cursor.getString(cursor.getColumnIndex("leaseItem"))));
				//房屋朝向
				result.setOrientation(toList(gson, cursor.getString(cursor.getColumnIndex("orientation"))));
				//支付方式
				result.setPaymentMode(toList(gson, cursor.getString(cursor.getColumnIndex("paymentMode"))));
				//物业类型
				result.setPropertyType(toList(gson, cursor.getString(cursor.getColumnIndex("propertyType"))));
				//房屋结构
				result.setHouseStruct(toList(gson, cursor.getString(cursor.getColumnIndex("houseStruct"))));
				//街道
				result.setStreet(toList(gson, cursor.getString(cursor.getColumnIndex("street"))));

				//租房信息
				result.setAnnualIncome(toList(gson, cursor.getString(cursor.getColumnIndex("AnnualIncome"))));
				// These four column names are capitalised and must match the keys insert writes
				// exactly. getColumnIndex gives -1 for an unknown name, and reading index -1
				// fails.
				result.setCensusRegister(toList(gson, cursor.getString(cursor.getColumnIndex("CensusRegister"))));
				result.setProfession(toList(gson, cursor.getString(cursor.getColumnIndex("Profession"))));
				result.setEducation(toList(gson, cursor.getString(cursor.getColumnIndex("Education"))));
			}
			cursor.close();
			return result;
		}
		else {
			RentParamsBean rentParamsBean = new RentParamsBean();
			RentParamsBean.Result result = rentParamsBean.new Result();
			return result;
		}
	}

	/**
	 * A list stored as the text "null" reads back as null, not as a failure in Arrays.asList.
	 */
	private static List<RentParamsBean.Detail> toList(Gson gson, String json) {
		// A null json also gives null, and malformed text throws JsonSyntaxException out of
		// findAll. The list from Arrays.asList is fixed-size, so callers cannot add to it or
		// remove from it.
		RentParamsBean.Detail[] details = gson.fromJson(json, RentParamsBean.Detail[].class);
		return details == null ? null : Arrays.asList(details);
	}

	/**
	 * Returns the new row id, or -1 if SQLite rejects the row. Call deleteAll first if findAll
	 * should see only this set.
	 */
	public long insert(RentParamsBean.Result result){
		ContentValues values = new ContentValues();
		Gson gson = new Gson();

		// Column names here must match the ones findAll reads. A null list is stored as the text
		// "null", which findAll reads back as null.
		values.put("city", gson.toJson(result.getCity()));
		values.put("area", gson.toJson(result.getArea()));
		values.put("houseUse", gson.toJson(result.getHouseUse()));
		values.put("houseSize", gson.toJson(result.getHouseSize()));
		values.put("orientation", gson.toJson(result.getOrientation()));
		values.put("decoration", gson.toJson(result.getDecoration()));
		values.put("paymentMode", gson.toJson(result.getPaymentMode()));
		values.put("propertyType", gson.toJson(result.getPropertyType()));
		values.put("leaseItem", gson.toJson(result.getLeaseItem()));
		values.put("cardType", gson.toJson(result.getCardType()));
		// Insert time in epoch milliseconds, stored as text. findAll does not read it.
		values.put("time", "" + Calendar.getInstance().getTimeInMillis());
        values.put("houseStruct", gson.toJson(result.getHouseStruct()));
		values.put("rentPayCycle", gson.toJson(result.getRentPayCycle()));
		values.put("street",gson.toJson(result.getStreet()));

		values.put("AnnualIncome",gson.toJson(result.getAnnualIncome()));
		values.put("Profession",gson.toJson(result.getProfession()));
		values.put("CensusRegister",gson.toJson(result.getCensusRegister()));
		values.put("Education",gson.toJson(result.getEducation()));

		return database.insert("RentParamsBean", null, values);
	}

	public List<HouseResult.Rows> findUserId(Integer userId){
		return null;
	}

}
