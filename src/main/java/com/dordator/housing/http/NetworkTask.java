/*
 * Describes one network request: the API, its parameters, its callback and result, plus progress
 * text, display and cache flags. The package-private constructor limits creation to code in this
 * package. equals and hashCode use only serviceMap and param, so two tasks for the same API with
 * equal parameters are equal whatever their callback or result. isSuccess reads the result's
 * return code.
 */
package com.dordator.housing.http;

import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.BaseParam;
import com.dordator.housing.http.send.BaseParamVsEquals;

import java.io.Serializable;

/**
 * 网络请求任务（参数）
 *
 */
public class NetworkTask implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 接口参数
	 */
	public ApiService serviceMap ;

    public String entity;

    
    /**
     * 请求参数
     */
    public BaseParam param;

    /**
     * 返回的处理结果
     */
    public BaseResult result;

    /**
     * 请求回调
     */
    public NetworkCallback callback;

    /**
     * 网络加载进度提示
     */
    public String progressMessage = "";

    /**
     * ui显示属性
     */
    public int uiProperty = -1;

    /**
     * 网络添加属性
     */
    public int taskAddType = 0;

    /**
     * 是否存内存缓存
     */
    public boolean memCache = false;

    /**
     * 是否取消
     */
    public boolean isCancel = false;

    public String hostPath = "";

    /**
     * NetworkTask初始化
     */
    NetworkTask(BaseParam param, ApiService key, NetworkCallback callback) {

        super();
        try {
            serviceMap = key;
            // A null param becomes an empty parameter object, so param is set after construction
            // and takes part in equals and hashCode.
            this.param = param != null ? param : new BaseParamVsEquals() {
                private static final long serialVersionUID = 1L;
            };
            this.callback = callback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isSuccess() {
        // A missing result is treated as CODE_FAIL, so isSuccess is false before a response
        // arrives.
        return (result != null ? result.ret : BaseResult.CODE_FAIL) == BaseResult.CODE_SUCCESS;
    }

    public final boolean shouldShowUi() {
        // Bit 0x10 hides the UI. With the default uiProperty of -1 every bit is set, so -1 & 0x10
        // equals 0x10 and this returns false until a caller clears that bit.
        return (uiProperty & 0x10) != 0x10;
    }
    

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals, so equal tasks hash alike.
		result = prime * result + ((serviceMap == null) ? 0 : serviceMap.hashCode());
		result = prime * result + ((param == null) ? 0 : param.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NetworkTask other = (NetworkTask) obj;
		if (!serviceMap.equals(other.serviceMap))
			return false;
		if (param == null) {
			if (other.param != null)
				return false;
		} else if (!param.equals(other.param))
			return false;
		return true;
	}

	@Override
	public String toString() {

        return String.format("NetworkTask [key=%s, param=%s]", serviceMap, param);
    }
}
