package com.dordator.housing.http.response;

/**
 * 项目周边综合环境
 *
 *
 */
public class PyzhhjResult extends BaseResult {

    /**
     * Fixed Java serialization version. Changing it makes instances written under the old value
     * fail to load.
     */
    private static final long serialVersionUID = 1L;
    public PyzhhjResult$PyzhhjInfo   body;
}
