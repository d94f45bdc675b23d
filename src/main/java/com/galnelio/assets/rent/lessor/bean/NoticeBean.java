package com.galnelio.assets.rent.lessor.bean;

import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardNoticeBase;

/**
 * SysGlobal/GetNotice 的完整返回：即 ResultBean&lt;NonRewardNoticeBase&gt;，data.getContent() 为提示文字。
 */
public class NoticeBean extends ResultBean<NonRewardNoticeBase> {
}
