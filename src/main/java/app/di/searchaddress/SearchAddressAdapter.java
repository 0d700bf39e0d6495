/*
 * List adapter that binds each Baidu map POI search result to an item_search_address row, showing
 * the place's name and address.
 */
package app.di.searchaddress;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;

public class SearchAddressAdapter extends BaseQuickAdapter<PoiInfo,BaseViewHolder> {
    public String keyword;

    public SearchAddressAdapter() {
        super(R.layout.item_search_address);
    }

    @Override
    public void convert(BaseViewHolder helper,PoiInfo item) {
        helper.setText(R.id.text_name,item.name);
        helper.setText(R.id.text_address,item.address);
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }
}
