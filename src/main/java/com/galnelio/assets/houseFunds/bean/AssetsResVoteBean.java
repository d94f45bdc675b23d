/*
 * Pairs a project id with an agree value for a vote, both set at construction and changeable
 * through setters; there is no no-argument constructor, and isAgree is not range-checked.
 */
package com.galnelio.assets.houseFunds.bean;

public class AssetsResVoteBean {
    private long projectId;
    private int isAgree;

    public AssetsResVoteBean(long projectId, int isAgree) {
        this.projectId = projectId;
        this.isAgree = isAgree;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }
}
