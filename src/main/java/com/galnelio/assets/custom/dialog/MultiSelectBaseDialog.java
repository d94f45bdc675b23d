/*
 * Reuses MultiSelectDialog's list dialog and swaps in an adapter that builds one button per
 * dictionary detail instead of one per string.
 */
package com.galnelio.assets.custom.dialog;

import android.content.Context;

import com.galnelio.assets.adapter.MultiSelectedBaseAdapter;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.List;

/**
 * 居中的选项列表，每个字典项（按名称显示）一个按钮。点一项把位置交给监听并关闭对话框。
 */
public class MultiSelectBaseDialog extends MultiSelectDialog {

    public MultiSelectBaseDialog(Context context, List<RentParamsBean.Detail> contentList) {
        super(context, new MultiSelectedBaseAdapter(context, contentList));
    }
}
