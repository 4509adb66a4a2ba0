// Stand-in for the job site's server (for tests and local runs): ClassList.aspx actions (the pickers' class lists).
package jobsite;

import java.util.Map;

import static jobsite.PersonActions.v;

final class ClassListActions implements JobSiteServer.Actions {
    private final Store s;

    ClassListActions(Store s) {
        this.s = s;
    }

    @Override
    public String handle(String a, Map<String, String> p) {
        String cls = v(p, "Classid"), big = v(p, "Bigid").isEmpty() ? "0" : v(p, "Bigid");
        return switch (a) {
            case "SingleList" -> switch (cls) {
                case "WorkPlace", "HomePlace" -> s.pairs("District", big);
                case "Companytrade" -> s.pairs("Trade", "0");
                default -> s.pairs(cls, "0");
            };
            case "Place" -> cls.equals("Area") ? s.pairs("Area", "0") : cls.equals("City") ? s.pairs("City", big) : "";
            case "Certtype" -> s.pairs("Certtype", big);
            case "wishList" -> cls.equals("WishJob") ? s.pairs("Jobtype", big) : cls.equals("WishPlace") ? s.pairs("Area", big) : "";
            case "wishList2" -> switch (cls) {
                case "Trade" -> names("Trade", "0");
                case "WishJob" -> names("Jobtype", big);
                case "WishPlace" -> names("City", big);
                default -> "";
            };
            default -> null;
        };
    }

    /** `Name|Name|...|END`: the names under a parent. */
    private String names(String list, String parent) {
        return Store.list(s.items(list).stream().filter(i -> i.parent().equals(parent)).map(Store.Item::name).toList());
    }
}
