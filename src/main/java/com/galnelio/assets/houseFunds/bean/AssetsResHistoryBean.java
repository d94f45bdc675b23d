/*
 * Holds one repair-fund project record together with the vote on it: the project's id, name and
 * granted amount, and the vote's requested amount, method, status, progress, time and finish flag.
 * Every field has a plain getter and setter pair with no checks, so null and any string pass
 * through unchanged.
 */
package com.galnelio.assets.houseFunds.bean;

public class AssetsResHistoryBean {
    public String getProjectFund() {
        return ProjectFund;
    }

    public long getProjectId() {
        return ProjectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getVoteFund() {
        return VoteFund;
    }

    public int getVoteIsFinish() {
        return VoteIsFinish;
    }

    public String getVoteMethod() {
        return VoteMethod;
    }

    public String getVoteProgress() {
        return VoteProgress;
    }

    public String getVoteStatus() {
        return VoteStatus;
    }

    public String getVoteTime() {
        return VoteTime;
    }

    public void setProjectFund(String ProjectFund) {
        this.ProjectFund = ProjectFund;
    }

    public void setProjectId(long ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public void setVoteFund(String VoteFund) {
        this.VoteFund = VoteFund;
    }

    public void setVoteIsFinish(int VoteIsFinish) {
        this.VoteIsFinish = VoteIsFinish;
    }

    public void setVoteMethod(String VoteMethod) {
        this.VoteMethod = VoteMethod;
    }

    public void setVoteProgress(String VoteProgress) {
        this.VoteProgress = VoteProgress;
    }

    public void setVoteStatus(String VoteStatus) {
        this.VoteStatus = VoteStatus;
    }

    public void setVoteTime(String VoteTime) {
        this.VoteTime = VoteTime;
    }

    /**
     * Money amounts here are strings, not numbers, so any sum or comparison must parse them first
     * and handle text that is not a number.
     */
    private String ProjectFund; //下达资金(元)
    private long ProjectId; //维修资金使用项目ID
    private String ProjectName;
    private String VoteFund; //表决申请维修费用
    /**
     * An int flag with no range enforced here; the meaning of each value is decided by whoever
     * fills it.
     */
    private int VoteIsFinish;
    private String VoteMethod;
    private String VoteProgress; //表决结果
    private String VoteStatus; //表决状态
    private String VoteTime; //投票时间
}
