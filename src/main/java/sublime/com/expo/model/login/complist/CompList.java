/*
 * Gson fills the id and the name. The login screen sends the chosen company's comp_id, while the
 * spinner shows the name through toString.
 */
package sublime.com.expo.model.login.complist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company of the company list; toString gives the name the login spinner shows.
 */
public class CompList {

    @SerializedName("comp_id")
    @Expose
    private String compId;
    @SerializedName("comp_name")
    @Expose
    private String compName;

    public String getCompId() {
        return compId;
    }

    @Override
    public String toString() {
        return compName;
    }

}
