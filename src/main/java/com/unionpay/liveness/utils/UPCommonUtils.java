/*
 * Static helpers for the liveness flow's file storage and plan parsing. getPlanFromJson flattens a
 * JSON plan into one space-separated string per field, and getLost and getThreshold split those
 * back into per-step arrays. The file helpers count or list .jpg images, read a bitmap and append
 * text lines.
 */
package com.unionpay.liveness.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UPCommonUtils {

	public static	String FOLDER_NAME = "liveness";

	/**
	 * Computed once when the class loads, so later changes to FOLDER_NAME do not change it.
	 */
	public static	String SDCARD_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FOLDER_NAME + File.separator;
	
	//在SD卡上创建目录
	public static	void createSDCardDir(String FOLDER_NAME) {
		// 判断SD卡是否插入
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// The parameter shadows the static FOLDER_NAME, so the folder created is the one
			// passed in; nothing happens when external storage is not mounted.
			String newFolderPath = Environment.getExternalStorageDirectory().getPath() + File.separator + FOLDER_NAME;
			File path = new File(newFolderPath);
			// 判断文件夹是否存在，没有就创建
			if (!path.exists()) {
				// 创建文件夹
				path.mkdirs();
			}
		}
	}

	/**
	 * Recurses into subfolders and counts only names ending in lowercase .jpg, so photo.JPG is
	 * skipped. If path is not a readable directory, listFiles returns null and the loop throws
	 * NullPointerException.
	 */
	public static  int getImageCountInPath(String path) {

		int cnt = 0;
		File file = new File(path);
		File[] fileName = file.listFiles();

		for (int i = 0; i < fileName.length; i++) {
			String fn = fileName[i].getName();
			if (fileName[i].isDirectory()) {
				cnt += getImageCountInPath(fileName[i].toString() + "/");
			} else if (fileName[i].isFile() & fn.endsWith(".jpg")) {
				cnt++;
			}
		}

		return cnt;
	}

	/**
	 * Unlike the count, this looks at the top folder only and returns bare file names, not paths.
	 */
	public static  List<String> getImageListName(String path) {
		List<String> namelist = new ArrayList<String>();
		File file = new File(path);
		File[] fileName = file.listFiles();

		for (int i = 0; i < fileName.length; i++) {
			String fn = fileName[i].getName();
			if (fileName[i].isFile() & fn.endsWith(".jpg")) {
				namelist.add(fileName[i].getName());
			}
		}
		return namelist;
	}

	public  String[] getDetectStringInArray(String detectStr) {
		String delims = "\\s+";
		String[] items = detectStr.split(delims);
		return items;
	}

	/**
	 * Splits on runs of whitespace, so "true false " gives two entries. A token other than true or
	 * false (in any letter case) stays false, and leading whitespace yields an empty first token
	 * and so an extra false.
	 */
	public static boolean[] getLost(String detectStr) {
		String delims = "\\s+";
		String[] items = detectStr.split(delims);
		boolean lost[] = new boolean[items.length];
		for (int i = 0; i < items.length; i++) {
			if(items[i].equalsIgnoreCase("true")){
				lost[i] = true;
			}else if(items[i].equalsIgnoreCase("false")){
				lost[i] = false;
			}
		}
		return lost;
	}

	/**
	 * Tokens that fail to parse keep the default 0.0, so "0.5 x" gives {0.5, 0.0}; positions line
	 * up with the action and lost strings from the same plan.
	 */
	public static float[] getThreshold(String detectStr) {
		String delims = "\\s+";
		String[] items = detectStr.split(delims);
		float threshold[] = new float[items.length];
		for (int i = 0; i < items.length; i++) {
			try{
				threshold[i] =  Float.parseFloat(items[i]);
			}catch(Exception e){
				e.printStackTrace();
			}

		}
		return threshold;

	}
	public static  HashMap<String, String> getPlanFromJson(String json) throws Exception {
		java.util.HashMap<String, String> retMap = new java.util.HashMap<String, String>();
		try{
			JSONObject jObj = new JSONObject(json);
			// outType, sequence and each step's action, threshold and lost are required; a missing
			// key raises JSONException, which is rethrown as a plain Exception.
			retMap.put("outType",jObj.getString("outType"));

			new JSONArray();
			StringBuffer buffer1 = new StringBuffer();
			StringBuffer buffer2 = new StringBuffer();
			StringBuffer buffer3 = new StringBuffer();
			JSONArray   jArray1 = jObj.getJSONArray("sequence");
			for (int i = 0; i < jArray1.length(); ++i) {
				JSONObject jsonObject=(JSONObject)jArray1.get(i);
				// Each value gets a trailing space, so thresholds 0.5 and 0.8 build "0.5 0.8 ",
				// and splitting later drops that final space.
				String value1 = jsonObject.get("action")+" ";
				String value2 = jsonObject.get("threshold")+" ";
				String value3 = jsonObject.get("lost")+" ";
				buffer1.append(value1);
				buffer2.append(value2);
				buffer3.append(value3);
			}
			retMap.put("action", buffer1.toString());
			retMap.put("threshold",buffer2.toString());
			retMap.put("lost", buffer3.toString());

			return retMap;
		}catch(JSONException jsonException){
			jsonException.printStackTrace();
			throw new Exception("JSONException "+jsonException.getMessage());
		}
	}

	/**
	 * 从本地读取图片
	 */
	public static Bitmap getLoacalBitmap(String url) {
		Bitmap bitmap=null;
		// Returns null when the file can't be opened or BitmapFactory cannot decode it; errors are
		// only printed.
		try (FileInputStream fis = new FileInputStream(url)) {
			bitmap=BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static void writeToFile(String fileName, String content) {
		// FileWriter in append mode creates the file if it is absent and adds one line per call.
		// Its folder must already exist, and failures are printed, not thrown.
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(new File(fileName), true))) {
			// 往文件里追加
			bw.write(content+"\n");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
