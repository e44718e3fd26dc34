/*
 * Pairs two id strings, one for projects and one for buildings, which callers split themselves; it
 * arrives as the bubble field of both MapData4Result and MapData5Result.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;

/**
 * 要加气泡提示的项目/楼栋（逗号分隔的 id）
 */
public class MapBubbleInfo implements Serializable {
    private String projectIds;
    private String buildingIds;

    public String getProjectIds() {
        return projectIds;
    }

    public void setProjectIds(String projectIds) {
        this.projectIds = projectIds;
    }

    public String getBuildingIds() {
        return buildingIds;
    }

    public void setBuildingIds(String buildingIds) {
        this.buildingIds = buildingIds;
    }
}
