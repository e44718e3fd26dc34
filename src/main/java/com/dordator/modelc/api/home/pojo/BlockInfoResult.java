/*
 * A serializable response model for a project's blocks. It holds a list of nested beans, each
 * carrying a block name with its total and vacant space counts.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 项目的楼栋信息
 */
public class BlockInfoResult implements Serializable {
    /**
     * Starts as null and stays null until it is set.
     */
    private List<BlockInfoBean> blockInfos;

    public List<BlockInfoBean> getBlockInfos() {
        return blockInfos;
    }

    public void setBlockInfos(List<BlockInfoBean> blockInfos) {
        this.blockInfos = blockInfos;
    }

    /**
     * 一个楼栋
     */
    public static class BlockInfoBean implements Serializable {

        /**
         * 楼栋页签名
         */
        public String getTabName() {
            // Returns blockName, so the tab title always matches getBlockName().
            return blockName;
        }
        private String blockName;
        private int spaceCount;
        /**
         * Both counts are plain ints that default to 0 when unset.
         */
        private int vacantCount;

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public int getSpaceCount() {
            return spaceCount;
        }

        public void setSpaceCount(int spaceCount) {
            this.spaceCount = spaceCount;
        }

        public int getVacantCount() {
            return vacantCount;
        }

        public void setVacantCount(int vacantCount) {
            this.vacantCount = vacantCount;
        }
    }
}
