// Stand-in for com.baidu.mapapi.search.core.SearchResult of the Baidu Map SDK: the base of every
// search result (SDK spellings kept).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        /**
         * Only three codes are here; the SDK's ERRORNO has more, such as NETWORK_ERROR.
         */
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR
    }
}
