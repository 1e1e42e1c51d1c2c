/*
 * Request body carrying one format string, written under the field name format.
 */
package sublime.com.expo.model.login.complist;

public class GetEventListRequest {

    String format;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
