/*
 * Walks the brand picker through its four steps against canned lists: first-level brand, then
 * series, model year and spec. Each tap sends the next request with the id chosen before it, so
 * brand id "7" reaches the second-level brand call and year "2015" reaches the spec call. Because
 * these lists fill asynchronously, every step waits. Choosing the spec finishes the screen with
 * result code 100 and all four picked beans as serializable extras.
 */
package com.sybetor.union.carowner.carmanage.fenrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;

import org.junit.Test;

import testing.AppTestBase;

/** Brand picker (发布车辆 / 确认车辆信息 -> 品牌): brand, series, year and spec come back as result 100. */
public class FenriNoActivityTest extends AppTestBase {

    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Test
    public void picksBrandSeriesYearAndSpecAndReturnsThem() throws Exception {
        signIn();
        answer("/api/carbrand/first", ok("[{\"first_letter\":\"B\",\"brands\":[{\"first_letter\":\"B\",\"id\":\"7\",\"name\":\"宝马\"}]}]"));
        answer("/api/carbrand/second", ok("[{\"first_letter\":\"B\",\"id\":\"71\",\"name\":\"华晨宝马\"}]"));
        // Here car_serie_id is a JSON number and comes back as an int, unlike the string ids of
        // the other levels.
        answer("/api/carseries/list", ok("[{\"car_serie_id\":12,\"car_serie_name\":\"X5\"}]"));
        answer("/api/caryear/list", ok("[{\"car_serie_id\":\"12\",\"car_year_id\":\"2015\",\"car_year_name\":\"2015款\"}]"));
        answer("/api/carspec/list", ok("[{\"car_spec_id\":\"345\",\"car_spec_name\":\"3.0T 豪华型\"}]"));
        FenriNoActivity screen = start(FenriNoActivity.class, intent(FenriNoActivity.class));

        tapFirst(screen, R.id.rv, 0);
        assertTrue(waitFor(() -> request("/api/carbrand/second") != null && request("/api/carbrand/second").body.contains("\"7\"")));
        tapFirst(screen, R.id.rv_car_series, R.id.rl_item);
        tapFirst(screen, R.id.rv_car_year, R.id.rl_item);
        assertTrue(waitFor(() -> request("/api/carspec/list") != null && request("/api/carspec/list").body.contains("2015")));
        tapFirst(screen, R.id.rv_car_spec, R.id.rl_item);

        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
        Intent data = shadowOf(screen).getResultIntent();
        assertEquals("宝马", ((CarBrandFirstBean.BrandsBean) data.getSerializableExtra("CarBrandBean")).name);
        assertEquals(12, ((CarSeriesBean) data.getSerializableExtra("CarSerieBean")).car_serie_id);
        assertEquals("2015款", ((CarYearBean) data.getSerializableExtra("CarYearBean")).car_year_name);
        assertEquals("345", ((CarSpecBean) data.getSerializableExtra("CarSpecBean")).car_spec_id);
    }

    /** Waits for the list's first row, then taps it (or its child view). */
    static void tapFirst(FenriNoActivity screen, int listId, int childId) throws InterruptedException {
        // Polls because each list is filled by an asynchronous response. A childId of 0 means the
        // row itself is tapped; otherwise the row must already contain that child view.
        assertTrue(waitFor(() -> {
            RecyclerView rv = screen.findViewById(listId);
            return rv != null && rv.getChildCount() > 0 && (childId == 0 || rv.getChildAt(0).findViewById(childId) != null);
        }));
        View row = ((RecyclerView) screen.findViewById(listId)).getChildAt(0);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Drains the main looper so the click's follow-up work, such as the next request or the
        // finish, is done before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
