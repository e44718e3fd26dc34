/*
 * Carries the space statistics for the visible map area as three StatBean groups, each split into
 * office, factory and shop counts, plus a summary string. spaceStat holds the space counts and
 * vacantStat the vacancy counts. Each group is an independent object that may be null if the reply
 * omits it.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;

/**
 * 可视范围内的空间统计
 */
public class MapStatInfo implements Serializable {
    /**
     * A third StatBean beside spaceStat and vacantStat; nothing here derives it from either of
     * them or keeps them in step.
     */
    private StatBean stats;
    /**
     * Free text as received; nothing here builds it from the numeric counts.
     */
    private String summary;
    /**
     * 空间数
     */
    private StatBean spaceStat;
    /**
     * 空置数
     */
    private StatBean vacantStat;

    public StatBean getStats() {
        return stats;
    }

    public void setStats(StatBean stats) {
        this.stats = stats;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public StatBean getSpaceStat() {
        return spaceStat;
    }

    public void setSpaceStat(StatBean spaceStat) {
        this.spaceStat = spaceStat;
    }

    public StatBean getVacantStat() {
        return vacantStat;
    }

    public void setVacantStat(StatBean vacantStat) {
        this.vacantStat = vacantStat;
    }

    /**
     * 按类型的数量
     */
    public static class StatBean implements Serializable {
        /**
         * Counts are primitive ints that stay 0 when unset, so a zero cannot be told apart from a
         * count that was never filled.
         */
        private int office;
        private int factory;
        private int shop;

        public int getOffice() {
            return office;
        }

        public void setOffice(int office) {
            this.office = office;
        }

        public int getFactory() {
            return factory;
        }

        public void setFactory(int factory) {
            this.factory = factory;
        }

        public int getShop() {
            return shop;
        }

        public void setShop(int shop) {
            this.shop = shop;
        }
    }
}
