// Stand-in for Baidu Map SDK's SearchResult (not served by any registry): what every search answer
// carries, its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
