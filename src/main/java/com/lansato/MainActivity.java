/*
 * Runs the app's single activity. onCreate stores the package name, loads the dark-mode,
 * notification and language settings from SharedPreferences (falling back to the device language)
 * and applies the locale. It then hands over content that sets up the window, picks the home
 * route, themes the screen, measures the display and builds the navigation area with its bottom
 * bar and extra layers. UI state lives in static holders that are read with getValue and written
 * with setValue; other code reaches them through the getters or the Companion, so they are shared
 * and outlast any one instance. Back presses toggle an exit pop-up whose title and content sit in
 * those holders, and the pop-up's button clears the flag and finishes the activity.
 */
package com.lansato;

import a0.f1_2;
import a0.g2_2;
import a0.i2_2;
import a0.i_2;
import a0.k3_2;
import a0.l_2;
import a0.n_2;
import a0.q1_2;
import a0.v_2;
import a0.x2_2;
import a0.z1_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.m_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.g0_2;
import androidx.navigation.compose.h_2;

import app.PopUpDefaults;
import app.R;

import b1.c0_2;

import com.lansato.interfaces.ApplyInterface;
import com.lansato.interfaces.PreviewInterface;
import com.lansato.interfaces.WallpapersInterface;

import j2.g_2;
import j2.s_2;
import j2.y_2;

import java.util.Locale;

import k.d_2;

import l0.b_2;

import l8.p_2;
import l8.q_2;
import l8.r_2;

import m8.o_2;

import q0.i1_2;

import screens.BottomBar;
import screens.HomeScreen;
import screens.SettingsScreen;

import theme.AppColors;
import theme.AppTheme;

import utils.Utils;

import z7.x_2;

public final class MainActivity extends BaseActivity {
    /**
     * Written by setCurrentPackageName in onCreate and read through
     * Companion.getCurrentPackageName, which expects onCreate to have run first.
     */
    public static String currentPackageName;
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Starts as "" and is set to "homeInterfaceId" each time ActivityContent renders.
     * navigationHost reads it as the start route, so it has to name one of the five routes that
     * NavGraphContent registers.
     */
    private static final f1_2 startDestination;
    /**
     * Starts at "allIconsSectionId" and is reachable from other code only through the getters.
     */
    private static final f1_2 selectedSectionId;
    private static final f1_2 portrait;
    /**
     * The screenWidth, screenHeight and itemWidth holders start at 0 and keep that value until
     * ThemedContent measures the display on its first pass.
     */
    private static final f1_2 screenWidth;
    private static final f1_2 screenHeight;
    private static final f1_2 itemWidth;
    private static final f1_2 alphaValue;
    /**
     * Set to true by showExitPopUp when the pop-up opens, and back to false when it closes or when
     * the exit button runs.
     */
    private static final f1_2 exitPopUpShown;
    /**
     * The popUpTitle and popUpContent holders start with the PopUpDefaults values. showExitPopUp
     * overwrites them when it opens the exit pop-up and leaves them as they are when it closes it.
     */
    private static final f1_2 popUpTitle;
    private static final f1_2 popUpContent;
    private static final f1_2 loading;
    /**
     * These three holders are not final, unlike the others, and onCreate reloads them from
     * preferences each time an instance is created.
     */
    private static f1_2 darkModeAllowed;
    private static f1_2 notificationAllowed;
    private static f1_2 languageCode;
    private static final f1_2 backNavigating;
    /**
     * Its b() goes to the same toggle as onBackPressed, so both back paths open and close the
     * pop-up in the same way.
     */
    private final m_2 backPressedCallback = new m_2(true) {
        @Override
        public void b() {
            MainActivity.invokeExitPopUp(MainActivity.this);
        }
    };

    static {
        startDestination = x2_2.j("", null, 2, null);
        selectedSectionId = x2_2.j("allIconsSectionId", null, 2, null);
        portrait = x2_2.j(Boolean.FALSE, null, 2, null);
        screenWidth = x2_2.j(v1.g_2.c(v1.g_2.f(0)), null, 2, null);
        screenHeight = x2_2.j(v1.g_2.c(v1.g_2.f(0)), null, 2, null);
        itemWidth = x2_2.j(v1.g_2.c(v1.g_2.f(0)), null, 2, null);
        alphaValue = q1_2.a(0.7f);
        exitPopUpShown = x2_2.j(Boolean.FALSE, null, 2, null);
        PopUpDefaults defaults = PopUpDefaults.INSTANCE;
        popUpTitle = x2_2.j(defaults.getTitle(), null, 2, null);
        popUpContent = x2_2.j(defaults.getContent(), null, 2, null);
        loading = x2_2.j(Boolean.FALSE, null, 2, null);
        darkModeAllowed = x2_2.j(Boolean.FALSE, null, 2, null);
        notificationAllowed = x2_2.j(Boolean.FALSE, null, 2, null);
        languageCode = x2_2.j("", null, 2, null);
        backNavigating = x2_2.j(Boolean.FALSE, null, 2, null);
    }

    /**
     * Lays out the main screen. It builds a filled background area, then a column holding the
     * navigation area and the bottom bar, then the extra layers from laterInt. All three share one
     * navController created here.
     */
    private final void navigationHost(l_2 composer, final int changed) {
        l_2 restartComposer = composer.x(-1959227545);
        if (n_2.I()) {
            n_2.T(-1959227545, changed, -1, "com.lansato.MainActivity.NavigationHost (MainActivity.kt:103)");
        }
        // The only navController in this file; HomeDestination and BottomBar.bottomBar get this
        // same instance.
        final s_2 navController = h_2.d(new y_2[0], restartComposer, 8);
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        // The background colour is read from AppColors on every pass, so a colour change in that
        // holder shows up on the next pass.
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.c_2.b(j_2.f(modifier, 0.0f, 1, null),
                ((i1_2) AppColors.getBackgroundColor().getValue()).y(), null, 2, null);
        b_2.a_2 alignment = b_2.a;
        b_2 boxAlignment = alignment.b();
        restartComposer.f(733328855);
        c0_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.g(boxAlignment, false, restartComposer, 6);
        restartComposer.f(-1323940314);
        v_2 boxLocals = restartComposer.s();
        d1.g_2.a_2 uiNode = d1.g_2.n;
        l8.a_2 boxFactory = uiNode.a();
        q_2 boxContent = b1.v_2.b(boxModifier);
        if (!(restartComposer.K() instanceof a0.e_2)) {
            i_2.c();
        }
        restartComposer.A();
        if (restartComposer.q()) {
            restartComposer.E(boxFactory);
        } else {
            restartComposer.u();
        }
        l_2 boxUpdater = k3_2.a(restartComposer);
        k3_2.b(boxUpdater, boxMeasurePolicy, uiNode.d());
        k3_2.b(boxUpdater, boxLocals, uiNode.f());
        boxContent.g0(i2_2.a(i2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.f(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        restartComposer.f(-483455358);
        p.a_2 arrangement = p.a_2.a;
        c0_2 outerColumnPolicy = p.c_2.a(arrangement.g(), alignment.g(), restartComposer, 0);
        restartComposer.f(-1323940314);
        v_2 outerColumnLocals = restartComposer.s();
        l8.a_2 outerColumnFactory = uiNode.a();
        q_2 outerColumnContent = b1.v_2.b(modifier);
        if (!(restartComposer.K() instanceof a0.e_2)) {
            i_2.c();
        }
        restartComposer.A();
        if (restartComposer.q()) {
            restartComposer.E(outerColumnFactory);
        } else {
            restartComposer.u();
        }
        l_2 outerColumnUpdater = k3_2.a(restartComposer);
        k3_2.b(outerColumnUpdater, outerColumnPolicy, uiNode.d());
        k3_2.b(outerColumnUpdater, outerColumnLocals, uiNode.f());
        outerColumnContent.g0(i2_2.a(i2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.f(2058660585);
        // Inner column height example: with screenHeight 800, a bottom bar of 56 and a top bar of
        // 64, the column is 800 - (56 + 64) = 680 high. Before ThemedContent has measured the
        // screen, screenHeight is still 0.
        p.d_2 columnScope = p.d_2.a;
        // The navigation area takes the screen height minus the bottom and top bars
        androidx.compose.ui.e_2 innerColumnModifier = j_2.i(j_2.h(modifier, 0.0f, 1, null),
                v1.g_2.f(((v1.g_2) screenHeight.getValue()).k()
                - v1.g_2.f(((v1.g_2) BottomBar.getBottomBarHeight().getValue()).k()
                + ((v1.g_2) Utils.getTopBarHeight().getValue()).k())));
        b_2.b_3 innerAlignment = alignment.c();
        restartComposer.f(-483455358);
        c0_2 innerColumnPolicy = p.c_2.a(arrangement.g(), innerAlignment, restartComposer, 48);
        restartComposer.f(-1323940314);
        v_2 innerColumnLocals = restartComposer.s();
        l8.a_2 innerColumnFactory = uiNode.a();
        q_2 innerColumnContent = b1.v_2.b(innerColumnModifier);
        if (!(restartComposer.K() instanceof a0.e_2)) {
            i_2.c();
        }
        restartComposer.A();
        if (restartComposer.q()) {
            restartComposer.E(innerColumnFactory);
        } else {
            restartComposer.u();
        }
        l_2 innerColumnUpdater = k3_2.a(restartComposer);
        k3_2.b(innerColumnUpdater, innerColumnPolicy, uiNode.d());
        k3_2.b(innerColumnUpdater, innerColumnLocals, uiNode.f());
        innerColumnContent.g0(i2_2.a(i2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.f(2058660585);
        // Registers the five route ids, each paired with the destination class that draws that
        // screen. Any id stored in startDestination has to match one of them.
        final class NavGraphContent extends o_2 implements l8.l_2 {
            NavGraphContent() {
                super(1);
            }

            public final void build(j2.q_2 builder) {
                m8.n_2.g(builder, "$this$NavHost");
                // Only the home route gets navController. The other four routes receive just the
                // activity.
                androidx.navigation.compose.g_2.b(builder, "homeInterfaceId", null, null, null, null, null, null,
                        h0.c_2.c(1684013847, true, new HomeDestination(MainActivity.this, navController)), 126, null);
                androidx.navigation.compose.g_2.b(builder, "applyInterfaceId", null, null, null, null, null, null,
                        h0.c_2.c(1168934094, true, new ApplyDestination(MainActivity.this)), 126, null);
                androidx.navigation.compose.g_2.b(builder, "previewInterfaceId", null, null, null, null, null,
                        null, h0.c_2.c(1015161039, true, new PreviewDestination(MainActivity.this)), 126, null);
                androidx.navigation.compose.g_2.b(builder, "wallpapersInterfaceId", null, null, null, null, null,
                        null, h0.c_2.c(861387984, true, new WallpapersDestination(MainActivity.this)), 126, null);
                androidx.navigation.compose.g_2.b(builder, "settingsInterfaceId", null, null, null, null, null,
                        null, h0.c_2.c(707614929, true, new SettingsDestination(MainActivity.this)), 126, null);
            }

            @Override
            public Object p0(Object o) {
                build((j2.q_2) o);
                return x_2.a;
            }
        }
        // The start route is read from startDestination at this point, which ActivityContent has
        // already set to "homeInterfaceId".
        androidx.navigation.compose.i_2.b(navController, (String) startDestination.getValue(), null, null, null, null,
                null, null, null, new NavGraphContent(), restartComposer, 8, 508);
        restartComposer.G();
        restartComposer.H();
        restartComposer.G();
        restartComposer.G();
        // Placed after the navigation area in the same column and given the same navController
        // that the routes use.
        BottomBar.bottomBar(this, navController, restartComposer, 72);
        restartComposer.G();
        restartComposer.H();
        restartComposer.G();
        restartComposer.G();
        // Called after the column that holds the navigation area and the bottom bar.
        laterInt(restartComposer, 8);
        restartComposer.G();
        restartComposer.H();
        restartComposer.G();
        restartComposer.G();
        if (n_2.I()) {
            n_2.S();
        }
        // When scope is non-null, a callback that calls navigationHost again through
        // invokeNavigationHost is handed to scope.a.
        g2_2 scope = restartComposer.O();
        if (scope != null) {
            final class NavigationHostRestart extends o_2 implements p_2 {
                NavigationHostRestart() {
                    super(2);
                }

                public final void invoke(l_2 nextComposer, int ignored) {
                    // Passes the original changed value with its lowest bit set, not the value
                    // given to this callback.
                    MainActivity.invokeNavigationHost(MainActivity.this, nextComposer, z1_2.a(changed | 1));
                }

                @Override
                public Object i0(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new NavigationHostRestart());
        }
    }

    /**
     * The three static bridges below let the nested callback classes call the private methods
     * navigationHost, laterInt and showExitPopUp.
     */
    public static final void invokeLaterInt(MainActivity mainActivity, l_2 composer, int changed) {
        mainActivity.laterInt(composer, changed);
    }

    public static final void invokeNavigationHost(MainActivity mainActivity, l_2 composer, int changed) {
        mainActivity.navigationHost(composer, changed);
    }

    public static final void invokeExitPopUp(MainActivity mainActivity) {
        mainActivity.showExitPopUp();
    }

    /**
     * The getters below return the holder itself, not its value, so any caller can both read and
     * write the shared state.
     */
    public static final f1_2 getItemWidth() {
        return itemWidth;
    }

    public static final f1_2 getLanguageCode() {
        return languageCode;
    }

    public static final f1_2 getStartDestination() {
        return startDestination;
    }

    public static final f1_2 getPopUpContent() {
        return popUpContent;
    }

    public static final f1_2 getExitPopUpShown() {
        return exitPopUpShown;
    }

    public static final f1_2 getPopUpTitle() {
        return popUpTitle;
    }

    public static final f1_2 getSelectedSectionId() {
        return selectedSectionId;
    }

    public static final f1_2 getAlphaValue() {
        return alphaValue;
    }

    public static final f1_2 getScreenHeight() {
        return screenHeight;
    }

    public static final f1_2 getScreenWidth() {
        return screenWidth;
    }

    public static final f1_2 getDarkModeAllowed() {
        return darkModeAllowed;
    }

    public static final f1_2 getBackNavigating() {
        return backNavigating;
    }

    public static final f1_2 getNotificationAllowed() {
        return notificationAllowed;
    }

    public static final f1_2 getPortrait() {
        return portrait;
    }

    public static final f1_2 getLoading() {
        return loading;
    }

    // Toggles the exit pop-up: fills its title and content when it opens, hides it otherwise.
    private final void showExitPopUp() {
        // state starts out as the exitPopUpShown holder. On the opening branch it is pointed at
        // popUpContent, so the single setValue at the end writes a different holder depending on
        // the branch taken.
        f1_2 state = exitPopUpShown;
        Object value;
        // Trace from closed: the flag becomes true, the title is set, state moves to popUpContent
        // and value becomes the message content. Trace from open: state stays on the flag and
        // value is FALSE, so the pop-up hides.
        if (!((Boolean) state.getValue())) {
            state.setValue(Boolean.TRUE);
            final class ExitTitleContent extends o_2 implements p_2 {
                ExitTitleContent() {
                    super(2);
                }

                public final void invoke(l_2 composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.B()) {
                        composer.e();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-1466084659, changed, -1,
                                    "com.lansato.MainActivity.exitPopUpInterface.<anonymous> (MainActivity.kt:159)");
                        }
                        // The title is read from resources each time this content renders, not
                        // once when the pop-up opens.
                        String title = MainActivity.this.getString(R.string.popup_exit_title);
                        m8.n_2.f(title, "getString(R.string.popup_exit_title)");
                        Utils.text(title, AppColors.getTitleColor(), composer, 48);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }

                @Override
                public Object i0(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            // The title is written here directly; the content is written later through the shared
            // setValue at the end of the method.
            popUpTitle.setValue(h0.c_2.c(-1466084659, true, new ExitTitleContent()));
            // From here on, the final setValue targets popUpContent rather than the flag that was
            // just set to true.
            state = popUpContent;
            final class ExitMessageContent extends o_2 implements p_2 {
                ExitMessageContent() {
                    super(2);
                }

                public final void invoke(l_2 composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.B()) {
                        composer.e();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-1994450260, changed, -1,
                                    "com.lansato.MainActivity.exitPopUpInterface.<anonymous> (MainActivity.kt:165)");
                        }
                        String message = MainActivity.this.getString(R.string.popup_exit_message);
                        m8.n_2.f(message, "getString(R.string.popup_exit_message)");
                        Utils.text(message, AppColors.getMessageColor(), composer, 48);
                        Utils.spacer(composer, 0);
                        androidx.compose.ui.e_2 buttonModifier = j_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                        // The button fills the available width. Clicking it runs
                        // ExitConfirmAction, and its label comes from ExitButtonContent.
                        y.d_2.a(new ExitConfirmAction(MainActivity.this), buttonModifier, false, null, null, null,
                                null, null, null,
                                h0.c_2.b(composer, 655133340, true, new ExitButtonContent(MainActivity.this)),
                                composer, 805306416, 508);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }

                @Override
                public Object i0(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            value = h0.c_2.c(-1994450260, true, new ExitMessageContent());
        } else {
            // The closing branch leaves popUpTitle and popUpContent holding the exit texts, so the
            // next opening overwrites them again.
            value = Boolean.FALSE;
        }
        // Writes the message content to popUpContent when opening, or FALSE to exitPopUpShown when
        // closing.
        state.setValue(value);
    }

    /**
     * Draws the three Utils layers in a fixed order: the activity layer, then the base layer, then
     * the top layer. Only the activity layer gets this activity.
     */
    private final void laterInt(l_2 composer, final int changed) {
        l_2 restartComposer = composer.x(-1534756978);
        if (n_2.I()) {
            n_2.T(-1534756978, changed, -1, "com.lansato.MainActivity.LaterInt (MainActivity.kt:150)");
        }
        Utils.activityLayer(this, restartComposer, 8);
        Utils.baseLayer(restartComposer, 0);
        Utils.topLayer(restartComposer, 0);
        if (n_2.I()) {
            n_2.S();
        }
        g2_2 scope = restartComposer.O();
        if (scope != null) {
            final class LaterIntRestart extends o_2 implements p_2 {
                LaterIntRestart() {
                    super(2);
                }

                public final void invoke(l_2 nextComposer, int ignored) {
                    // Same restart pattern as in navigationHost: the callback calls laterInt again
                    // through invokeLaterInt, with the lowest bit of changed set.
                    MainActivity.invokeLaterInt(MainActivity.this, nextComposer, z1_2.a(changed | 1));
                }

                @Override
                public Object i0(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new LaterIntRestart());
        }
    }

    @Override
    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        // The superclass dispatcher is returned unchanged; asking for it is no back press, so the
        // exit pop-up stays as it is.
        OnBackInvokedDispatcher dispatcher = super.getOnBackInvokedDispatcher();
        m8.n_2.f(dispatcher, "super.getOnBackInvokedDispatcher()");
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        // Back only toggles the pop-up; its button finishes the activity.
        showExitPopUp();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass setup runs before any of the shared state is touched.
        super.onCreate(bundle);
        Companion companion = Companion;
        String packageName = getPackageName();
        m8.n_2.f(packageName, "packageName");
        // The package name is stored before the content is handed over, so code reached from that
        // content can read it through the Companion.
        companion.setCurrentPackageName(packageName);
        SharedPreferences preferences = Utils.getPreferences(this);
        // When a key has never been stored, the dark-mode and notification flags read as false.
        darkModeAllowed.setValue(preferences.getBoolean("isDarkModeAllowedKey", false));
        notificationAllowed.setValue(preferences.getBoolean("isNotificationAllowedKey", false));
        String language = Locale.getDefault().getLanguage();
        // Uses the stored code, or the device's default language, such as "en", when no code is
        // stored. The result is turned into a String with String.valueOf.
        languageCode.setValue(String.valueOf(preferences.getString("languageLocalCodeKey", language)));
        // The locale is applied before the content below is handed over.
        Utils.setLocale(this, (String) languageCode.getValue());
        final class ActivityContent extends o_2 implements p_2 {
            ActivityContent() {
                super(2);
            }

            public final void invoke(l_2 composer, int changed) {
                if ((changed & 0xb) == 2 && composer.B()) {
                    composer.e();
                } else {
                    if (n_2.I()) {
                        n_2.T(-1411912769, changed, -1,
                                "com.lansato.MainActivity.onCreate.<anonymous> (MainActivity.kt:85)");
                    }
                    Window window = MainActivity.this.getWindow();
                    m8.n_2.f(window, "window");
                    Utils.setupWindow(window);
                    // Runs on every pass of this content, so the start route is reset to the home
                    // id each time.
                    MainActivity.Companion.getStartDestination().setValue("homeInterfaceId");
                    // ThemedContent is wrapped by AppTheme.appTheme, which puts the measuring and
                    // the navigation area inside the theme.
                    AppTheme.appTheme(h0.c_2.b(composer, 547169357, true, new ThemedContent(MainActivity.this)),
                            composer, 6);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object i0(Object o, Object o1) {
                invoke((l_2) o, ((Number) o1).intValue());
                return x_2.a;
            }
        }
        // Hands ActivityContent over as the activity's content. It is the only content set in this
        // file.
        b.b_2.b(this, null, h0.c_2.c(-1411912769, true, new ActivityContent()), 1, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only acts when focus is gained; losing focus leaves the window as it is. Together with
        // ActivityContent, this applies Utils.setupWindow on the first pass and again on every
        // focus gain.
        if (hasFocus) {
            Window window = getWindow();
            m8.n_2.f(window, "window");
            Utils.setupWindow(window);
        }
    }

    /**
     * Draws the home route. It holds both the activity and the shared navController and passes
     * both to HomeScreen.homeInterface, together with the Context read through the composer.
     */
    static final class HomeDestination extends o_2 implements r_2 {
        final MainActivity activity;
        final s_2 navController;

        HomeDestination(MainActivity activity, s_2 navController) {
            super(4);
            this.activity = activity;
            this.navController = navController;
        }

        public final void invoke(d_2 scope, g_2 entry, l_2 composer, int changed) {
            m8.n_2.g(scope, "$this$composable");
            m8.n_2.g(entry, "it");
            if (n_2.I()) {
                n_2.T(1684013847, changed, -1,
                        "com.lansato.MainActivity.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:122)");
            }
            HomeScreen.homeInterface((Context) composer.j(g0_2.g()), activity, navController, composer, 584);
            if (n_2.I()) {
                n_2.S();
            }
        }

        @Override
        public Object f1(Object o, Object o1, Object o2, Object o3) {
            invoke((d_2) o, (g_2) o1, (l_2) o2, ((Number) o3).intValue());
            return x_2.a;
        }
    }

    /**
     * Draws the apply route. It passes the Context read through the composer together with the
     * activity.
     */
    static final class ApplyDestination extends o_2 implements r_2 {
        final MainActivity activity;

        ApplyDestination(MainActivity activity) {
            super(4);
            this.activity = activity;
        }

        public final void invoke(d_2 scope, g_2 entry, l_2 composer, int changed) {
            m8.n_2.g(scope, "$this$composable");
            m8.n_2.g(entry, "it");
            if (n_2.I()) {
                n_2.T(1168934094, changed, -1,
                        "com.lansato.MainActivity.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:129)");
            }
            ApplyInterface.applyInterface((Context) composer.j(g0_2.g()), activity, composer, 72);
            if (n_2.I()) {
                n_2.S();
            }
        }

        @Override
        public Object f1(Object o, Object o1, Object o2, Object o3) {
            invoke((d_2) o, (g_2) o1, (l_2) o2, ((Number) o3).intValue());
            return x_2.a;
        }
    }

    /**
     * Draws the preview route. It passes the Context read through the composer together with the
     * activity.
     */
    static final class PreviewDestination extends o_2 implements r_2 {
        final MainActivity activity;

        PreviewDestination(MainActivity activity) {
            super(4);
            this.activity = activity;
        }

        public final void invoke(d_2 scope, g_2 entry, l_2 composer, int changed) {
            m8.n_2.g(scope, "$this$composable");
            m8.n_2.g(entry, "it");
            if (n_2.I()) {
                n_2.T(1015161039, changed, -1,
                        "com.lansato.MainActivity.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:132)");
            }
            PreviewInterface.previewInterface((Context) composer.j(g0_2.g()), activity, composer, 72);
            if (n_2.I()) {
                n_2.S();
            }
        }

        @Override
        public Object f1(Object o, Object o1, Object o2, Object o3) {
            invoke((d_2) o, (g_2) o1, (l_2) o2, ((Number) o3).intValue());
            return x_2.a;
        }
    }

    /**
     * Draws the wallpapers route.
     */
    static final class WallpapersDestination extends o_2 implements r_2 {
        final MainActivity activity;

        WallpapersDestination(MainActivity activity) {
            super(4);
            this.activity = activity;
        }

        public final void invoke(d_2 scope, g_2 entry, l_2 composer, int changed) {
            m8.n_2.g(scope, "$this$composable");
            m8.n_2.g(entry, "it");
            if (n_2.I()) {
                n_2.T(861387984, changed, -1,
                        "com.lansato.MainActivity.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:135)");
            }
            MainActivity mainActivity = activity;
            // Unlike the other routes, this one passes the activity itself as the context argument
            // instead of the Context read through the composer.
            WallpapersInterface.wallpapersInterface(mainActivity, mainActivity, composer, 72);
            if (n_2.I()) {
                n_2.S();
            }
        }

        @Override
        public Object f1(Object o, Object o1, Object o2, Object o3) {
            invoke((d_2) o, (g_2) o1, (l_2) o2, ((Number) o3).intValue());
            return x_2.a;
        }
    }

    /**
     * Draws the settings route. It passes the Context read through the composer together with the
     * activity.
     */
    static final class SettingsDestination extends o_2 implements r_2 {
        final MainActivity activity;

        SettingsDestination(MainActivity activity) {
            super(4);
            this.activity = activity;
        }

        public final void invoke(d_2 scope, g_2 entry, l_2 composer, int changed) {
            m8.n_2.g(scope, "$this$composable");
            m8.n_2.g(entry, "it");
            if (n_2.I()) {
                n_2.T(707614929, changed, -1,
                        "com.lansato.MainActivity.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:138)");
            }
            SettingsScreen.settingsInterface((Context) composer.j(g0_2.g()), activity, composer, 72);
            if (n_2.I()) {
                n_2.S();
            }
        }

        @Override
        public Object f1(Object o, Object o1, Object o2, Object o3) {
            invoke((d_2) o, (g_2) o1, (l_2) o2, ((Number) o3).intValue());
            return x_2.a;
        }
    }

    /**
     * Click action of the exit button.
     */
    static final class ExitConfirmAction extends o_2 implements l8.a_2 {
        final MainActivity activity;

        ExitConfirmAction(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object D() {
            invoke();
            return x_2.a;
        }

        public final void invoke() {
            // The flag is static and outlives this instance, so it is cleared before finish;
            // otherwise a later instance would start with the pop-up still showing.
            MainActivity.Companion.getExitPopUpShown().setValue(Boolean.FALSE);
            activity.finish();
        }
    }

    /**
     * Draws the exit button's label from the popup_exit_button string in the button colour.
     */
    static final class ExitButtonContent extends o_2 implements q_2 {
        final MainActivity activity;

        ExitButtonContent(MainActivity activity) {
            super(3);
            this.activity = activity;
        }

        public final void invoke(p.q_2 scope, l_2 composer, int changed) {
            m8.n_2.g(scope, "$this$Button");
            if ((changed & 0x51) == 16 && composer.B()) {
                composer.e();
            } else {
                if (n_2.I()) {
                    n_2.T(655133340, changed, -1,
                            "com.lansato.MainActivity.exitPopUpInterface.<anonymous>.<anonymous> (MainActivity.kt:174)");
                }
                String label = activity.getString(R.string.popup_exit_button);
                m8.n_2.f(label, "getString(R.string.popup_exit_button)");
                Utils.text(label, AppColors.getButtonColor(), composer, 48);
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }

        @Override
        public Object g0(Object o, Object o1, Object o2) {
            invoke((p.q_2) o, (l_2) o1, ((Number) o2).intValue());
            return x_2.a;
        }
    }

    /**
     * Measures the screen and then builds the navigation area. The measured values have to be
     * stored before invokeNavigationHost runs, because the inner column height depends on
     * screenHeight.
     */
    static final class ThemedContent extends o_2 implements p_2 {
        final MainActivity activity;

        ThemedContent(MainActivity activity) {
            super(2);
            this.activity = activity;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.B()) {
                composer.e();
            } else {
                if (n_2.I()) {
                    n_2.T(547169357, changed, -1,
                            "com.lansato.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:88)");
                }
                Companion companion = MainActivity.Companion;
                companion.getLoading().setValue(companion.getLoading().getValue());
                // portrait is true only when the orientation equals
                // Configuration.ORIENTATION_PORTRAIT (1); landscape and undefined orientations
                // give false.
                companion.getPortrait().setValue(((Configuration) composer.j(g0_2.f())).orientation == 1);
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                // Pixels are divided by density to get density-independent sizes. Example:
                // widthPixels 1080 at density 2.625 gives 411.43, and heightPixels 2340 gives
                // 891.43.
                companion.getScreenWidth().setValue(
                        v1.g_2.c(v1.g_2.f(displayMetrics.widthPixels / displayMetrics.density)));
                companion.getScreenHeight().setValue(
                        v1.g_2.c(v1.g_2.f(displayMetrics.heightPixels / displayMetrics.density)));
                // Each item is 2.5 times narrower than the screen. Example: a width of 411.43
                // gives an itemWidth of 164.57.
                companion.getItemWidth().setValue(
                        v1.g_2.c(v1.g_2.f(((v1.g_2) companion.getScreenWidth().getValue()).k() / 2.5F)));
                // Built only after the three sizes above have been stored.
                MainActivity.invokeNavigationHost(activity, composer, 8);
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }

        @Override
        public Object i0(Object o, Object o1) {
            invoke((l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }

    /**
     * Gives other code static-style access to the same holders; every getter delegates to the
     * matching static getter on MainActivity.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. The static Companion field is created through this
         * constructor with null.
         */
        public Companion(m8.g_2 marker) {
            this();
        }

        /**
         * Returns the name stored by onCreate. If it is called before that, the value is null and
         * the code takes the branch that calls m8.n_2.s.
         */
        public final String getCurrentPackageName() {
            String packageName = MainActivity.currentPackageName;
            if (packageName != null) {
                return packageName;
            }
            m8.n_2.s("currentPackageName");
            return null;
        }

        public final f1_2 getItemWidth() {
            return MainActivity.getItemWidth();
        }

        public final f1_2 getLanguageCode() {
            return MainActivity.getLanguageCode();
        }

        public final f1_2 getStartDestination() {
            return MainActivity.getStartDestination();
        }

        public final f1_2 getPopUpContent() {
            return MainActivity.getPopUpContent();
        }

        public final f1_2 getExitPopUpShown() {
            return MainActivity.getExitPopUpShown();
        }

        public final f1_2 getPopUpTitle() {
            return MainActivity.getPopUpTitle();
        }

        public final f1_2 getSelectedSectionId() {
            return MainActivity.getSelectedSectionId();
        }

        public final f1_2 getAlphaValue() {
            return MainActivity.getAlphaValue();
        }

        public final f1_2 getScreenHeight() {
            return MainActivity.getScreenHeight();
        }

        public final f1_2 getScreenWidth() {
            return MainActivity.getScreenWidth();
        }

        public final f1_2 getDarkModeAllowed() {
            return MainActivity.getDarkModeAllowed();
        }

        public final f1_2 getBackNavigating() {
            return MainActivity.getBackNavigating();
        }

        public final f1_2 getNotificationAllowed() {
            return MainActivity.getNotificationAllowed();
        }

        public final f1_2 getPortrait() {
            return MainActivity.getPortrait();
        }

        public final f1_2 getLoading() {
            return MainActivity.getLoading();
        }

        /**
         * Called from onCreate with getPackageName(), and each call overwrites the stored name.
         */
        public final void setCurrentPackageName(String packageName) {
            m8.n_2.g(packageName, "<set-?>");
            MainActivity.currentPackageName = packageName;
        }
    }
}
