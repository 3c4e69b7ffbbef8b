/*
 * Robolectric tests of MainActivity against the server's tables and config. The first tab's list
 * must match the server's sub_cats rows whose line is 0. A click in tab 3 must switch to tab 1.
 * Agreeing to the consent dialog must store ifFirst and the server's ts_name, which then titles
 * tab 1. Raising the configured version must make the next start show UpdateDialog.
 */
package com.jalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.dialog.UpdateDialog;
import com.jalnovo.dialog.YsDialog;

import org.junit.Test;

import es.dmoral.prefs.Prefs;

public class MainActivityTest extends ServerTest {

    @Test
    public void startShowsTheFirstTabFilledFromTheServer() {
        MainActivity activity = start(true);
        RecyclerView list = tab(activity, 0).requireView().findViewById(R.id.luboHomeListRv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(server.table("sub_cats").stream().filter(c -> c.get("line").getAsInt() == 0).count(), list.getAdapter().getItemCount());
        assertFalse(tab(activity, 0).isHidden());
        assertTrue(tab(activity, 1).isHidden());
    }

    @Test
    public void homeSwitchesTheTab() {
        MainActivity activity = start(true);
        openTab(activity, 3).findViewById(R.id.iv_zt1).performClick();
        waitFor(() -> !tab(activity, 1).isHidden());
        assertTrue(tab(activity, 3).isHidden());
    }

    @Test
    public void consentAgreedGoesOnToTheVersionCheckAndNamesTabTwo() {
        MainActivity activity = start(false);
        // With start(false) the consent dialog is up. tv_cancle is the agreeing button, as the
        // ifFirst check right after shows.
        showing(YsDialog.class).findViewById(R.id.tv_cancle).performClick();
        assertFalse(Prefs.with(activity).readBoolean("ifFirst", true));
        String tsName = server.config().get("ts_name").getAsString();
        // TS_Name arrives only after the version check answers, so it is waited for rather than
        // read at once.
        waitFor(() -> tsName.equals(Prefs.with(activity).read("TS_Name")));
        activity.setCurrentTab(1);
        waitFor(() -> tsName.equals(text(tab(activity, 1).requireView(), R.id.tv_title)));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheCurrentOneIsNot() {
        MainActivity activity = start(true);
        waitFor(() -> !Prefs.with(activity).read("TS_Name").isEmpty());
        assertNull(showing(UpdateDialog.class));

        // The config object is edited in place, so the second start reads version 1.0.1 and offers
        // an update, while the first start, with the same config unchanged, showed none.
        server.config().getAsJsonObject("version").addProperty("version", "1.0.1");
        start(true);
        waitFor(() -> showing(UpdateDialog.class) != null);
    }
}
