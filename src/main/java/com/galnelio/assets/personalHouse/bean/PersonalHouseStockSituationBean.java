/*
 * Wraps the list of existing-housing rows. getStatistic returns a new empty list when none was
 * set, so loops need no null check, but additions to that empty list are not stored.
 */
package com.galnelio.assets.personalHouse.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：存量住房成交情况的bean
 **/

public class PersonalHouseStockSituationBean implements Serializable {
    private List<PersonalHouseStockBean> statistic;

    public List<PersonalHouseStockBean> getStatistic() {
        return statistic == null ? new ArrayList<PersonalHouseStockBean>() : statistic;
    }

    public void setStatistic(List<PersonalHouseStockBean> statistic) {
        this.statistic = statistic;
    }
}
