/*
 * Binds the fragment's required empty-state view from the given root view and clears it again on
 * unbind. Calling unbind a second time throws instead of silently succeeding.
 */
package com.galnelio.assets.personalcenter.contract;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.empty.EmptyLayout;

public class ContractPageFragment_ViewBinding implements Unbinder {

	private ContractPageFragment target;

	@UiThread
	public ContractPageFragment_ViewBinding(ContractPageFragment target, View source) {
		this.target = target;

		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ContractPageFragment target = this.target;
		// The target reference doubles as the bound flag: it is null only after a previous unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.emptyLayout = null;
	}
}
