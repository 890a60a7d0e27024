/*
 * Plain data holder with public text fields and string lists.
 */
package app.model;

import java.util.List;

public class ConfigPayload {

    public String title;
    public String name;
    public String remark;
    public List<String> tags;
    public List<String> aliases;
}
