package com.galnelio.assets.bean;

/**
 * A personal-centre menu entry; the same fields as IndexItemMenuBean.
 */
public class PersonalCenterItemMenuBean extends IndexItemMenuBean {

    public PersonalCenterItemMenuBean(int imgRes, int strRes, String tag, Class<?> clx, int requestCode, int flag) {
        super(imgRes, strRes, tag, clx, requestCode, flag);
    }
}
