/*
 * Opens the form-style contract screen directly with contractId "88" and a refusing answer. The
 * screen must send the id in the LeaseContractDetail query, show the server's msg as a toast and
 * still have its button bound.
 */
package com.galnelio.assets.rent.contract.activity;

import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contract shown as a form (nothing in the app starts it; opened here with the contractId it reads). */
@RunWith(RobolectricTestRunner.class)
public class ContractBrowseShowActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void itAsksForTheContractByIdShowsARefusalAndBindsItsButton() {
        Backend.logIn(Backend.person());
        // status false comes with a msg, which is expected verbatim as the toast.
        backend.answer("LeaseContract/LeaseContractDetail", "{\"status\":false,\"code\":\"500\",\"msg\":\"合同不存在\"}");
        // The id is passed as a String extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractBrowseShowActivity.class).putExtra("contractId", "88");
        ContractBrowseShowActivity screen = open(ContractBrowseShowActivity.class, intent);
        assertTrue(backend.last("LeaseContract/LeaseContractDetail").query.contains("contractId=88"));
        assertEquals("合同不存在", toast());
        // The button is bound even though the detail failed.
        assertTrue("its button is bound to onClick", screen.findViewById(R.id.btn).hasOnClickListeners());
    }
}
