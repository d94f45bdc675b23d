/*
 * Pins down ResultBean.isSuccess: code 1 or 200 with data present counts as success, and a missing
 * code, missing data, or another code does not, even when status is true.
 */
package com.galnelio.assets.bean.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class ResultBeanTest {

    private static ResultBean<String> parse(String json) {
        // The anonymous TypeToken subclass keeps the String type argument, so Gson parses data as
        // a String.
        return new Gson().fromJson(json, new TypeToken<ResultBean<String>>() { }.getType());
    }

    @Test
    public void successNeedsCodeOneOr200AndData() {
        assertTrue(parse("{\"code\":1,\"data\":\"x\"}").isSuccess());
        assertTrue(parse("{\"code\":200,\"data\":\"x\"}").isSuccess());
        assertFalse(parse("{\"code\":1}").isSuccess());
        assertFalse(parse("{\"code\":500,\"data\":\"x\",\"status\":true}").isSuccess());
        assertFalse(parse("{\"data\":\"x\"}").isSuccess());
    }
}
