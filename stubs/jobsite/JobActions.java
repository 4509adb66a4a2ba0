// Stand-in for the job site's server (for tests and local runs): Job.aspx actions (job lists, search, details, companies, fairs).
package jobsite;

import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;

import static jobsite.PersonActions.v;

final class JobActions implements JobSiteServer.Actions {
    private static final Comparator<Store.Job> NEWEST =
            Comparator.comparing((Store.Job j) -> j.date).thenComparing(j -> Store.num(j.id)).reversed();
    private final Store s;

    JobActions(Store s) {
        this.s = s;
    }

    @Override
    public String handle(String a, Map<String, String> p) {
        String cls = v(p, "Classid"), page = v(p, "CutPage");
        return switch (a) {
            case "BigClass" -> cls.equals("Jobtype") ? anyFirst(s.pairs("Jobtype", "0"))
                    : cls.equals("Place") ? anyFirst(s.pairs("Area", "0")) : "";
            case "SmallClass" -> switch (cls) {
                case "Jobtype", "Place" -> any(v(p, "Bid")) ? anyFirst("")
                        : s.pairs(cls.equals("Place") ? "City" : cls, v(p, "Bid"));
                case "Trade", "Pubdate" -> anyFirst(s.pairs(cls, "0"));
                default -> "";
            };
            case "Search" -> jobs(search(p), page, NEWEST);
            case "New" -> jobs(j -> true, page, NEWEST);
            case "Hot" -> jobs(j -> true, page, Comparator.comparing((Store.Job j) -> j.views).reversed().thenComparing(NEWEST));
            case "Urgent" -> jobs(j -> j.urgent, page, NEWEST);
            case "Campus" -> jobs(j -> j.campus, page, NEWEST);
            case "ComList" -> jobs(j -> j.comid.equals(v(p, "Comid")), page, NEWEST);
            case "Recommend" -> recommend(v(p, "Perid"), page);
            case "Simple" -> Store.page(s.simples.stream().sorted(Comparator.comparing(Store.Simple::date).reversed()).toList(),
                    page, m -> Store.row(m.id(), m.name(), m.phone(), m.company(), m.date()));
            case "SimpleDetail" -> s.simples.stream().filter(m -> m.id().equals(v(p, "Mid"))).findFirst()
                    .map(m -> Store.row(m.name(), m.company(), m.mans(), m.require(), m.linkman(), m.phone(), m.address(), "END"))
                    .orElse("");
            case "Detail" -> detail(s.job(v(p, "Jobid")));
            case "ComDetail" -> comDetail(s.company(v(p, "Comid")));
            case "JobFair" -> Store.page(s.fairs.stream().sorted(Comparator.comparing(Store.Fair::date).reversed()).toList(),
                    page, f -> Store.row(f.id(), f.title(), f.date()));
            case "JobFairDetail" -> s.fairs.stream().filter(f -> f.id().equals(v(p, "Fid"))).findFirst()
                    .map(f -> Store.row(f.title(), f.content(), f.address(), f.bus(), f.date(), "END")).orElse("");
            default -> null;
        };
    }

    private String jobs(Predicate<Store.Job> filter, String page, Comparator<Store.Job> order) {
        return Store.page(s.jobs.stream().filter(filter).sorted(order).toList(), page, s::jobRow);
    }

    /** Search's pick lists begin with `0|不限`: id 0 is no filter. */
    private static String anyFirst(String pairs) {
        return "0|不限|" + (pairs.isEmpty() ? "END" : pairs);
    }

    private static boolean any(String id) {
        return id.isEmpty() || id.equals("0");
    }

    /** Search filters; a job type or place may be a small class or its big class. */
    private Predicate<Store.Job> search(Map<String, String> p) {
        String type = v(p, "Jobtypeid"), place = v(p, "Placeid"), trade = v(p, "Tradeid");
        int days = Store.num(v(p, "Pubdateid"));
        String key = JobSiteServer.decode(v(p, "seaKey")).trim().toLowerCase();
        return j -> (any(type) || type.equals(j.type) || type.equals(parent("Jobtype", j.type)))
                && (any(place) || place.equals(j.city) || place.equals(parent("City", j.city)))
                && (any(trade) || trade.equals(s.company(j.comid).trade()))
                && (days <= 0 || j.date.isAfter(LocalDate.now().minusDays(days)))
                && (key.isEmpty() || j.name.toLowerCase().contains(key) || s.companyName(j.comid).toLowerCase().contains(key));
    }

    private String parent(String list, String id) {
        Store.Item i = s.item(list, id);
        return i == null ? "" : i.parent();
    }

    /** Jobs whose type, city or trade is among the wishes of the person's default resume. */
    private String recommend(String perid, String page) {
        Store.Resume r = s.resumesOf(perid).stream().filter(x -> x.def && x.saved.contains("wish")).findFirst().orElse(null);
        if (r == null) return "0|";
        Set<String> types = names(r.wish.get("WishJob")), places = names(r.wish.get("WishPlace")), trades = names(r.wish.get("Trade"));
        return jobs(j -> types.contains(s.name("Jobtype", j.type)) || places.contains(s.name("City", j.city))
                || trades.contains(s.name("Trade", s.company(j.comid).trade())), page, NEWEST);
    }

    private static Set<String> names(String commaSeparated) {
        Set<String> out = new HashSet<>();
        for (String n : (commaSeparated == null ? "" : commaSeparated).split("[,，]")) if (!n.isBlank()) out.add(n.trim());
        return out;
    }

    private String detail(Store.Job j) {
        if (j == null) return "";
        j.views++;
        return Store.row(j.name, s.companyName(j.comid), j.mans, j.date, j.pay, s.name("Degree", j.degree), j.years,
                s.name("City", j.city), j.desc, "END");
    }

    /** Contacts are left empty when the company does not show them (ContactFlag 0). */
    private String comDetail(Store.Company c) {
        if (c == null) return "";
        boolean show = c.contactFlag().equals("1");
        return Store.row(s.name("Trade", c.trade()), s.name("Companyproperty", c.property()),
                s.name("Companyemployee", c.employee()), s.name("City", c.city()), c.desc(),
                show ? c.linkman() : "", show ? c.phone() : "", show ? c.fax() : "", show ? c.email() : "",
                show ? c.website() : "", c.address(), c.contactFlag(), "END");
    }
}
