/*
 * Opens the house step directly, as the buyer step would, with a property record, the PARAMS
 * dictionary and a contract holding one owner. It then chooses the pledge and the house model and
 * presses 下一步. A complete form is checked with a Transaction/CheckHouse query and then starts the
 * terms step with the contract filled in. An empty property number or a non-numeric area stops at
 * a toast with no check sent. The last test checks that an owner's typed number survives the row
 * being bound again.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.personalcenter.myhouse.bean.OnlineTradRealInfo;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import backend.StandInServer;

/** The house and owners of a deal contract: a filled form is checked with the backend and goes on to the terms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EntryHouseMessageActivityTest {

    /** The dictionary the buyer step fetched (SysGlobal/GetParams): districts with their streets, uses and structures. */
    static final String PARAMS = "{\"status\":true,\"code\":\"200\",\"data\":{"
            + "\"area\":[{\"id\":101,\"name\":\"蜀山区\",\"childs\":[{\"id\":201,\"name\":\"笔架山街道\"}]}],\"street\":[{\"id\":201,\"name\":\"笔架山街道\"}],"
            + "\"houseUse\":[{\"id\":1,\"name\":\"住宅\"}],\"houseStruct\":[{\"id\":1,\"name\":\"钢混\"}],\"CensusRegister\":[{\"id\":1,\"name\":\"本市户籍\"}],"
            + "\"whtieAndBlackSet\":{\"isOpenWhiteAndBlack\":\"0\"}}}";

    /**
     * A property with every field the form reads; tests remove one key with replace to leave that
     * field empty.
     */
    static final String HOUSE = "{\"Id\":\"61\",\"CertNo\":\"皖(2021)合肥市不动产权第0012345号\",\"RightPeopleName\":\"张三\",\"IdNo\":\"340104198001015678\","
            + "\"ProjectName\":\"滨湖花园\",\"BuildNo\":\"3\",\"Part\":\"502\",\"Floors\":\"18\",\"FloorOn\":\"5\",\"BuildArea\":\"89.5\","
            + "\"Designusage\":\"住宅\",\"Structure\":\"钢混\",\"District\":\"蜀山区\",\"Street\":\"笔架山街道\"}";

    @Rule
    public Backend backend = new Backend();

    /** The house step as the buyer step starts it: the property, the dictionary and the buyers entered so far. */
    static EntryHouseMessageActivity open(String house) {
        // open logs a person in by itself, so callers need no setup of their own.
        Backend.logIn(Backend.person());
        Bundle extras = new Bundle();
        // data is the property, paramData is the dictionary's data part, and contractData holds
        // the owners entered on the buyer step.
        extras.putSerializable("data", new Gson().fromJson(house, OnlineTradRealInfo.class));
        extras.putSerializable("paramData", new Gson().fromJson(PARAMS, RentParamsBean.class).getData());
        extras.putSerializable("contractData", new Gson().fromJson("{\"holderDtos\":[{\"HolderName\":\"王小明\"}]}", OnlineContractBean.class));
        return Robolectric.buildActivity(EntryHouseMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntryHouseMessageActivity.class).putExtras(extras)).setup().get();
    }

    @Test
    public void aFilledFormIsCheckedAndGoesOnToTheTerms() throws Exception {
        // CheckHouse answers with success, so the form goes on to the terms.
        backend.answer("Transaction/CheckHouse", "{\"status\":true,\"code\":200}");
        EntryHouseMessageActivity activity = open(HOUSE);
        Ui.choose(activity.findViewById(R.id.tv_pledge), "无");
        Ui.choose(activity.findViewById(R.id.tv_house_model), "成套住宅");
        Ui.tap(activity.getWindow().getDecorView(), "下一步");

        // The query is percent-encoded; decoding it as UTF-8 lets the Chinese certificate number
        // and district be matched as written.
        String query = URLDecoder.decode(backend.last("Transaction/CheckHouse").query, "UTF-8");
        // The certificate number goes out as buyerNo, the owner's IdNo as buyerCardNo, and the
        // district as area.
        assertTrue(query, query.contains("buyerNo=皖(2021)合肥市不动产权第0012345号") && query.contains("buyerCardNo=340104198001015678")
                && query.contains("area=蜀山区"));
        Intent terms = Ui.startedForResult(activity, EntryContractMessageActivity.class);
        OnlineContractBean contract = (OnlineContractBean) terms.getSerializableExtra("contractData");
        // Part "502" becomes the house number, and the pledge choice 无 becomes the mortgage info.
        assertEquals("502", contract.getHouseDto().getHouseNo());
        assertEquals("无", contract.getHouseDto().getMortgageInfo());
        assertEquals("13812345678", contract.getBuyerDto().getBuyerPhone());
    }

    @Test
    public void anEmptyPropertyNumberIsReportedAndNothingIsSent() {
        // Removing the CertNo key leaves the property number empty.
        EntryHouseMessageActivity activity = open(HOUSE.replace("\"CertNo\":\"皖(2021)合肥市不动产权第0012345号\",", ""));
        Ui.choose(activity.findViewById(R.id.tv_pledge), "无");
        Ui.choose(activity.findViewById(R.id.tv_house_model), "成套住宅");
        Ui.tap(activity.getWindow().getDecorView(), "下一步");

        assertEquals("产权证号未填写", ShadowToast.getTextOfLatestToast());
        // Every recorded request is checked, so a CheckHouse call on any path prefix would fail
        // the test.
        for (StandInServer.Recorded r : backend.requests()) {
            assertTrue(r.path, !r.path.endsWith("CheckHouse"));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAreaThatIsNotANumberIsReportedAndNothingIsSent() {
        // Without BuildArea the size field starts empty and can be typed in; "89.5平" ends in a
        // unit character, so it is not a plain number.
        EntryHouseMessageActivity activity = open(HOUSE.replace("\"BuildArea\":\"89.5\",", ""));
        ((EditText) activity.findViewById(R.id.et_build_size)).setText("89.5平");
        Ui.choose(activity.findViewById(R.id.tv_pledge), "无");
        Ui.choose(activity.findViewById(R.id.tv_house_model), "成套住宅");
        Ui.tap(activity.getWindow().getDecorView(), "下一步");

        assertEquals("建筑面积格式不正确", ShadowToast.getTextOfLatestToast());
        // Here only the count for that one path is checked, instead of scanning every request.
        assertEquals(0, backend.count("Transaction/CheckHouse"));
    }

    @Test
    public void anOwnersNumberTypedInStaysEditableWhenTheRowIsShownAgain() {
        // Removing IdNo leaves the certificate number of the first owner row to be typed in.
        EntryHouseMessageActivity activity = open(HOUSE.replace("\"IdNo\":\"340104198001015678\",", ""));
        RecyclerView owners = activity.findViewById(R.id.mRecyclerView);
        EditText number = owners.getChildAt(0).findViewById(R.id.et_certificate_no);
        // Seventeen digits, an unfinished number that is still expected to be kept exactly as
        // typed.
        number.setText("34010419800101567");
        // as when the row scrolls back into view
        owners.getAdapter().notifyItemChanged(0);
        // A frame runs so the adapter rebinds the row before it is read.
        Ui.frame();

        // The row's field is looked up again, because rebinding may put a different view at
        // position 0.
        number = owners.getChildAt(0).findViewById(R.id.et_certificate_no);
        assertEquals("34010419800101567", number.getText().toString());
        assertTrue(number.isEnabled());
        // The owner's name comes from the property and stays locked, while the number that started
        // empty stays editable.
        assertFalse(((EditText) owners.getChildAt(0).findViewById(R.id.et_property_owner)).isEnabled());
    }
}
