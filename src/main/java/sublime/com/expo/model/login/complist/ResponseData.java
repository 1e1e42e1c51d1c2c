/*
 * Gson model whose comp_lists array becomes a list of CompList entries; the list stays null when
 * that key is absent.
 */
package sublime.com.expo.model.login.complist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

    @SerializedName("comp_lists")
    @Expose
    private List<CompList> compLists = null;

    public List<CompList> getCompLists() {
        return compLists;
    }

    public void setCompLists(List<CompList> compLists) {
        this.compLists = compLists;
    }

}
