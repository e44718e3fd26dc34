package com.dordator.housing.links;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.R;
import com.dordator.housing.home.activity.EnterpriseInfoActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.dordator.housing.links.LinkTestSupport.start;
import static com.dordator.housing.links.LinkTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

/** An occupied unit of a project's floor plan shows the company in it, whose details offer its calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EnterpriseTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void anOccupiedUnitShowsItsCompanyAndItsDetailsOfferTheCalls() {
        // start sets the city and launches with the link, then waits for the main screen under the
        // detail.
        start(host, "kjjc://projectdetail?typeid=1&id=1001");
        FragmentActivity detail = (FragmentActivity) host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦 A座18层"));
        // floor 12: the vacant unit, then the occupied one
        View row = AppHost.row(detail.getWindow().getDecorView(), "12");
        ((RecyclerView) ((ViewGroup) row).getChildAt(1)).getChildAt(1).performClick();
        // idle(0) lets the click's fragment transaction commit, so the fragment can be looked up
        // by its tag.
        host.idle(0);
        DialogFragment company = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SpaceInfoOccupyFragment");
        View sheet = company.getDialog().getWindow().getDecorView();
        // The sheet is shown before its company data arrives, so the test waits for the name to
        // appear in the dialog's views.
        host.waitFor(() -> AppHost.find(sheet, "华远科技有限公司") != null);
        assertTrue(AppHost.find(sheet, "信息技术") != null);
        assertTrue(AppHost.find(sheet, "联系人:李明") != null);
        assertTrue(AppHost.find(sheet, "国贸中心大厦 A座12层") != null);

        // Tapping the sheet's root view opens the company's detail screen.
        sheet.findViewById(R.id.ll_root).performClick();
        Activity info = waitFor(host, EnterpriseInfoActivity.class);
        List<String> texts = AppHost.texts(info);
        assertTrue(texts.contains("华远科技有限公司"));
        assertTrue(texts.contains("软件开发与信息系统集成。"));
        // the calls: the project's broker for the building, the company itself
        info.findViewById(R.id.ll_call_phone_sale).performClick();
        assertTrue(AppHost.find(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), "13800000001") != null);
        // The first call dialog is dismissed so that getLatestDialog refers to the second one
        // raised next.
        ShadowAlertDialog.getLatestDialog().dismiss();
        info.findViewById(R.id.ll_call_phone_enterprise).performClick();
        assertTrue(AppHost.find(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), "010-65051234") != null);
    }
}
