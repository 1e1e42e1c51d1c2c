/*
 * Fetches about-us text from the server and shows it. onCreate starts Progresss and passes the
 * activity to NetworkOpterations as the IAboutUs callback. onSuccess or onFail then stops
 * Progresss and either fills the text view or shows an error toast.
 */
package sublime.com.expo.activity.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import sublime.com.expo.R;
import sublime.com.expo.model.login.aboutus.AboutusResponse;
import sublime.com.expo.model.login.privacy.PrivacyPolicyResponse;
import sublime.com.expo.utils.Progresss;
import sublime.com.expo.webservice.NetworkOpterations;

public class AboutUsActivity extends AppCompatActivity implements IAboutUs {

    private TextView aboutus_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        aboutus_tv=findViewById(R.id.aboutus);
        getAboutUs();
    }

    private void getAboutUs() {
        Progresss.start(this);
        NetworkOpterations.getInstance(this).aboutus(this);
    }

    @Override
    public void onSuccess(AboutusResponse response) {
        Progresss.stop();

        // A true status with null about-us text leaves the view as the layout set it; a false
        // status shows the toast.
        if (response.getStatus()){
            String aboutusInfo=response.getResponseData().getAboutusInfo();
            if (aboutusInfo!=null){
                aboutus_tv.setText(aboutusInfo);
            }
        }else {
            Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFail() {
        Progresss.stop();
        Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
    }

    /**
     * IAboutUs requires this method, but it is left empty because this screen sends only the
     * about-us request.
     */
    @Override
    public void onPrivacySuccess(PrivacyPolicyResponse response) {

    }
}
