package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.di.MuniAppComponent;
import app.injection.ProfileFragment;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.profile.EditProfileActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The signed-in start's profile tab opens the profile editor, which shows the leader's address in
 * its zone's address form; saving the edited names and birthday updates the profile and closes it.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class ProfileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void profileTabEditsAndSavesTheProfile() throws Exception {
        MuniApp app = (MuniApp) RuntimeEnvironment.getApplication();
        MuniAppComponent component = (MuniAppComponent) app.generatedComponent();
        Map<String, Object> tokens = Launcher.backend().issueTokens("3001234567");
        component.credentialsStore.get().setUserName((String) tokens.get("access_token"));
        component.credentialsStore.get().setToken((String) tokens.get("refresh_token"));
        component.appInfo.get().selectCountry(component.appInfo.get().loadCountries().blockingGet().get(0)).blockingAwait();
        List<ServiceZone> zones = component.settings.get().loadZones().blockingGet();
        component.settings.get().selectZone(zones.get(0)).blockingAwait();
        Map<String, Object> address = Launcher.backend().addAddress("3001234567", zones.get(0).getSlug());
        address.put("data", Map.of("street", "Calle 10", "number", "5"));

        Activity home = Launcher.run(3);
        home.findViewById(R.id.item_profile).performClick();
        Launcher.settle(home);
        ProfileFragment profile = (ProfileFragment) ((androidx.fragment.app.FragmentActivity) home)
                .getSupportFragmentManager().findFragmentById(R.id.layout_container);
        profile.getProfileBinding().header.button.performClick();
        Intent next = Launcher.settle(home);
        EditProfileActivity edit = (EditProfileActivity) Launcher.open(next);
        Launcher.settle(edit);
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(edit.getBinding().addressFormView, texts);
        assertEquals(List.of("Calle 10", "5"), texts);

        edit.getBinding().editTextLeaderName.setText("Ana");
        edit.getBinding().editTextLeaderLastName.setText("Pérez");
        edit.getBinding().editTextLeaderBirthdayDay.setText("5");
        edit.getBinding().editTextLeaderBirthdayMonth.setText("3");
        edit.getBinding().editTextLeaderBirthdayYear.setText("1990");
        edit.getBinding().buttonSave.performClick();
        for (int i = 0; i < 6 && !edit.isFinishing(); i++) {
            Launcher.settle(edit);
        }
        assertTrue(edit.isFinishing());
        Map<String, Object> saved = Launcher.backend().profile("3001234567");
        assertEquals("Ana", saved.get("firstName"));
        assertEquals("Pérez", saved.get("lastName"));
        assertEquals("1990-03-05", ((Map<?, ?>) saved.get("profile")).get("birthDate"));
    }
}
