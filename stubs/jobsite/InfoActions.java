// Stand-in for the job site's server (for tests and local runs): Info.aspx actions (articles) and More.aspx actions (texts, feedback).
package jobsite;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import static jobsite.PersonActions.v;

final class InfoActions {
    private final Store s;

    InfoActions(Store s) {
        this.s = s;
    }

    String info(String a, Map<String, String> p) {
        return switch (a) {
            case "Class" -> s.pairs("InfoClass", v(p, "Classid"));
            case "List" -> Store.page(s.infos.stream().filter(i -> i.cls().equals(v(p, "Classid")))
                            .sorted(Comparator.comparing(Store.Info::date).reversed()).toList(),
                    v(p, "CutPage"), i -> Store.row(i.id(), i.title()));
            case "Detail" -> s.infos.stream().filter(i -> i.id().equals(v(p, "Nid"))).findFirst()
                    .map(i -> Store.row(i.title(), i.content(), i.date(), "END")).orElse("");
            default -> null;
        };
    }

    String more(String a, Map<String, String> p) {
        return switch (a) {
            case "About", "Contact", "Help" -> s.texts.getOrDefault(a, "");
            case "Feedback" -> {
                if (v(p, "Realname").isEmpty() || v(p, "Memo").isEmpty()) yield "<EMPTY>";
                Map<String, String> f = new HashMap<>(p);
                f.put("Date", LocalDate.now().toString());
                s.feedback.add(f);
                yield "<SUCCEED>";
            }
            default -> null;
        };
    }
}
