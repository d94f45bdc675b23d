/*
 * Checks the login-record store against a real SQLite database obtained from its helper. The tests
 * insert beans, then read a head path by phone number, list all rows and delete rows by user id.
 * Each test clears the table first because the database outlives a single test.
 */
package com.galnelio.assets.personalcenter.loginRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserLogDataBaseOperateTest {

    /**
     * Builds a bean with only phone, date, action and head path set, so a row differs from the
     * others only where the test needs it.
     */
    private static UserLogBean log(String phone, String date, int action, String head) {
        UserLogBean bean = new UserLogBean();
        bean.setPhoneNum(phone);
        bean.setStDate(date);
        bean.setUserAction(action);
        bean.setHeadPath(head);
        return bean;
    }

    @Test
    public void headPathIsTheNewestLoginOrLogoutOfThatNumber() {
        UserLogDataBaseOperate operate = new UserLogDataBaseOperate(
                UserLogSQLiteDataHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase());
        // the helper keeps one database for the whole test run
        operate.deleteAll();
        operate.insert(log("13800000000", "100", 3, "a"));
        operate.insert(log("13800000000", "200", 1, "b"));
        operate.insert(log("13800000000", "150", 4, "c"));
        operate.insert(log("13900000000", "300", 3, "d"));

        // Of the three rows for 13800000000, the action 1 row at date 200 is the newest but is not
        // picked; of the action 3 and 4 rows, the one at date 150 is later, which gives "c".
        assertEquals("c", operate.findUserByTelPhone("13800000000"));
        assertNull(operate.findUserByTelPhone("13700000000"));
        assertEquals(4, operate.findAll().size());
    }

    @Test
    public void deletingByUserIdRemovesOnlyThatUsersRows() {
        UserLogDataBaseOperate operate = new UserLogDataBaseOperate(
                UserLogSQLiteDataHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase());
        // the helper keeps one database for the whole test run
        operate.deleteAll();
        operate.insert(new UserLogBean(7, "13800000000", "", "", 1, "100"));
        operate.insert(new UserLogBean(7, "13800000000", "", "", 2, "200"));
        operate.insert(new UserLogBean(8, "13900000000", "", "", 1, "300"));

        // deleteUserById returns the number of rows it removed, two for user 7, and user 8's row
        // is the only one left.
        assertEquals(2, operate.deleteUserById("7"));
        assertEquals(8, (int) operate.findAll().get(0).getUserId());
        assertEquals(1, operate.findAll().size());
    }
}
