package com.galnelio.assets.util.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The stored dictionaries that screens fall back on when SysGlobal/GetParams cannot be had. */
@RunWith(RobolectricTestRunner.class)
public class ParamsDataBaseOperateTest {

    @Test
    public void aListMissingWhenStoredReadsBackAsMissing() {
        ParamsDataBaseOperate operate = new ParamsDataBaseOperate(
                ParamsSQLiteDataHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase());
        // the helper keeps one database for the whole test run, which other screens' fallback reads
        operate.deleteAll();
        RentParamsBean bean = new RentParamsBean();
        RentParamsBean.Result result = bean.new Result();
        result.setArea(Collections.singletonList(bean.new Detail(101, "蜀山区")));
        operate.insert(result);

        RentParamsBean.Result read = operate.findAll();
        operate.deleteAll();
        assertEquals("蜀山区", read.getArea().get(0).getName());
        assertNull(read.getCity());
    }
}
