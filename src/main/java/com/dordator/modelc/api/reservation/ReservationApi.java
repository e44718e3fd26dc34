package com.dordator.modelc.api.reservation;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.net.RequestManager;
import com.dordator.modelc.api.reservation.pojo.CustomercenterMyBespeakListInfo;
import java.util.List;

/**
 * 预约看房接口。
 * 全部以表单 POST 发往 api_base_url + 路径（见 RequestManager），应答为 BaseData 的 json；
 * 路径与参数（参数名即表单字段名，值为 null 的不发送；[缓存] 表示先读本地缓存再请求网络）：
 * getBespeakList               reservation/list(userId, token, pageNum, pageSize) 我的预约（token 为登录令牌）
 * cancelBespeak                reservation/cancel(idTypes, userId) 取消预约
 */
public class ReservationApi {

    /**
     * 我的预约
     */
    public static void getBespeakList(Object tag, int userId, String token, int pageNum, int pageSize, ApiCallback<BaseData<List<CustomercenterMyBespeakListInfo>>> callback) {
        RequestManager.getInstance().post(tag, "reservation/list",
                RequestManager.params("userId", userId, "token", token, "pageNum", pageNum, "pageSize", pageSize), callback);
    }

    /**
     * 取消预约
     */
    public static void cancelBespeak(Object tag, String idTypes, int userId, ApiCallback<BaseData> callback) {
        RequestManager.getInstance().post(tag, "reservation/cancel",
                RequestManager.params("idTypes", idTypes, "userId", userId), callback);
    }
}
