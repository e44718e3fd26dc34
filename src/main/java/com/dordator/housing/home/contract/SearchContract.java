/*
 * Pairs a search view with a presenter for two requests. loadHotKeyWords is called by type and
 * answered through showHotKeyWords. loadSmartSearch is called by type and keyword and answered
 * with a list through showSmartSearch.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.home.pojo.HotKeyWord;
import com.dordator.modelc.api.home.pojo.SmartSearchInfo;

import java.util.ArrayList;

/**
 * 联想和热词
 */
public interface SearchContract {
    /**
     * Extends BaseView rather than MvpView, unlike the list contracts.
     */
    interface SearchView extends BaseView {
        void showHotKeyWords(BaseData<HotKeyWord> result);

        void showSmartSearch(BaseData<ArrayList<SmartSearchInfo>> result);
    }

    abstract class SearchPresenter extends BasePresenter<SearchView> {
        @Override
        public void start() {

        }

        /**
         * 热词
         */
        public abstract void loadHotKeyWords(int type);

        /**
         * 加载智能搜索
         */
        public abstract void loadSmartSearch(int type, String keyword);
    }
}
