/*
 * Reads values out of org.json objects and arrays so that a missing key, a wrong type or a bad
 * index does not escape as an exception. Each getter first checks for null input and for key
 * presence or index range, then calls the matching org.json accessor. It turns a JSONException
 * into a fallback: null for arrays, objects and elements, an empty string for text, and 0 for
 * integers. Failures on object keys are logged through UPLogUtil under "uppay", while failures on
 * array elements only print a stack trace.
 */
package com.unionpay.liveness.utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UPJSONUtil
{

    public UPJSONUtil()
    {
    }

    public static JSONArray getArray(JSONObject jsonobject, String s)
    {
        // A null object or an absent key returns null silently. Only a value that is present but
        // is not an array reaches the catch and gets logged.
        if(jsonobject != null && jsonobject.has(s)) {
            try
            {
                return jsonobject.getJSONArray(s);
            }
            catch(JSONException jsonexception) {
                UPLogUtil.e("uppay", (new StringBuilder()).append(UPJSONUtil.class.toString()).append(" get ").append(s).append(" failed!!").toString());
            }
        }
        return null;
    }

    public static List<JSONArray> getArrayAsList(JSONObject jsonobject, String s)
    {
        ArrayList<JSONArray> arraylist = new ArrayList<JSONArray>(1);
        // The body runs at most once because the update step sets the array to null, so this acts
        // as an if on getArray's result. A missing key gives an empty list, not null. Each element
        // is cast to JSONArray, so every element must itself be an array.
        for(JSONArray jsonarray = getArray(jsonobject, s); jsonarray != null; jsonarray = null)
        {
            int i = 0;
            while(i < jsonarray.length()) 
            {
                arraylist.add((JSONArray)getObjectFromArray(jsonarray, i));
                i++;
            }
        }

        return arraylist;
    }

    public static JSONObject getObject(JSONObject jsonobject, String s)
    {
        if(isValueExist(jsonobject, s)) {
            try
            {
                return jsonobject.getJSONObject(s);
            }
            catch(JSONException jsonexception) {
                UPLogUtil.e("uppay", (new StringBuilder()).append(UPJSONUtil.class.toString()).append(" get ").append(s).append(" failed!!").toString());
            }
        }
        return null;
    }

    public static Object getObjectFromArray(JSONArray jsonarray, int i)
    {
        // A null array, a negative index or an index at or past the length all return null without
        // any log.
        if(jsonarray != null && i < jsonarray.length() && i >= 0)
        {
            Object obj;
            try
            {
                obj = jsonarray.get(i);
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
                return null;
            }
            return obj;
        } else
        {
            return null;
        }
    }

    public static String getValue(JSONObject jsonobject, String s)
    {
    	if(jsonobject != null && jsonobject.has(s)) {
            try
            {
                return jsonobject.getString(s);
            }
            catch(JSONException jsonexception) {
                UPLogUtil.e("uppay", (new StringBuilder()).append(UPJSONUtil.class.toString()).append(" get ").append(s).append(" failed!!").toString());
            }
        }
        return "";
    }

    public static int getValueInt(JSONObject jsonobject, String s)
    {
    	if(jsonobject != null && jsonobject.has(s)) {
            try
            {
                return jsonobject.getInt(s);
            }
            catch(JSONException jsonexception) {
                UPLogUtil.e("uppay", (new StringBuilder()).append(UPJSONUtil.class.toString()).append(" get ").append(s).append(" failed!!").toString());
            }
        }
        // A missing key also yields 0, so callers cannot tell it apart from a stored zero.
        return 0;
    }

    private static boolean isValueExist(JSONObject jsonobject, String s)
    {
        return jsonobject != null && jsonobject.has(s);
    }

    public static JSONArray removeObjectFromArray(JSONArray jsonarray, int i)
    {
        JSONArray jsonarray1 = null;
        // Builds a new array that skips index i and leaves the input as it is: [a, b, c] with i =
        // 1 gives [a, c]. An out-of-range index gives null rather than a copy.
        if(jsonarray != null && i >= 0 && i < jsonarray.length())
        {
            jsonarray1 = new JSONArray();
            int j = 0;
            while(j < jsonarray.length()) 
            {
                if(j != i)
                    jsonarray1.put(getObjectFromArray(jsonarray, j));
                j++;
            }
        }
        return jsonarray1;
    }

    public static String getValue(JSONArray jsonarray, int i)
    {
        if(jsonarray != null && i >= 0 && i < jsonarray.length()) {
            try
            {
                return jsonarray.getString(i);
            }
            catch(JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        }
        return "";
    }
}
