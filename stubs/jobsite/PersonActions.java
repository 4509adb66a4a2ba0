// Stand-in for the job site's server (for tests and local runs): Person.aspx actions (account, user centre, favourites, applications).
package jobsite;

import java.time.LocalDate;
import java.util.*;

final class PersonActions implements JobSiteServer.Actions {
    private final Store s;

    PersonActions(Store s) {
        this.s = s;
    }

    @Override
    public String handle(String a, Map<String, String> p) {
        Store.Person per = s.persons.get(v(p, "Perid"));
        return switch (a) {
            case "Register" -> register(p);
            case "Login" -> login(p);
            case "Usercenter" -> per == null ? "" : Store.row(per.basic.get("Realname"), per.email, per.logins, per.photo,
                    s.resumesOf(per.id).size(), count(s.apps, per), count(s.favs, per), count(s.interviews, per),
                    count(s.views, per), "END");
            case "Password" -> password(per, p);
            case "Refresh" -> refresh(per);
            case "myResume" -> per == null ? "" : Store.list(s.resumesOf(per.id).stream().map(this::resumeRow).toList());
            case "ResumeName" -> per == null ? "" : Store.list(s.resumesOf(per.id).stream().map(r -> Store.row(r.id, r.name)).toList());
            case "setDefault" -> setDefault(per, v(p, "Resid"));
            case "Favorite" -> jobMarks(s.favs, per, p);
            case "Interview" -> jobMarks(s.interviews, per, p);
            case "Jobapply" -> jobMarks(s.apps, per, p);
            case "ViewResume" -> per == null ? "0|" : Store.page(s.marksOf(s.views, per.id), v(p, "CutPage"),
                    m -> Store.row(m.ref(), s.companyName(m.ref()), m.date()));
            case "JobFav" -> mark(s.favs, per, v(p, "Jobid"), false);
            case "JobApp" -> mark(s.apps, per, v(p, "Jobid"), true);
            default -> null;
        };
    }

    static String v(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    private String register(Map<String, String> p) {
        String user = v(p, "Username"), pass = v(p, "Password"), email = v(p, "Email"), name = v(p, "Realname"),
                mobile = v(p, "Mobile");
        if (user.isEmpty() || pass.isEmpty() || email.isEmpty() || name.isEmpty() || mobile.isEmpty()) return "<EMPTY>";
        if (s.persons.values().stream().anyMatch(x -> x.username.equalsIgnoreCase(user))) return "<USERNAME>";
        if (s.persons.values().stream().anyMatch(x -> x.email.equalsIgnoreCase(email))) return "<EMAIL>";
        Store.Person n = new Store.Person();
        n.id = s.nextId();
        n.username = user;
        n.password = pass;
        n.email = email;
        n.basic.put("Realname", name);
        n.basic.put("Mobile", mobile);
        s.persons.put(n.id, n);
        return "<SUCCEED>";
    }

    private String login(Map<String, String> p) {
        for (Store.Person x : s.persons.values())
            if (x.username.equals(v(p, "Username")) && x.password.equals(p.getOrDefault("Password", ""))) {
                x.logins++;
                return "<SUCCEED>" + x.id;
            }
        return "";
    }

    private String password(Store.Person per, Map<String, String> p) {
        if (per == null || !per.password.equals(p.getOrDefault("oldPassword", ""))) return "";
        if (!v(p, "Username").isEmpty() && !per.username.equals(v(p, "Username"))) return "";
        if (v(p, "newPassword").isEmpty()) return "<EMPTY>";
        per.password = p.get("newPassword");
        return "<SUCCEED>";
    }

    private String refresh(Store.Person per) {
        if (per == null || s.resumesOf(per.id).isEmpty()) return "";
        s.resumesOf(per.id).forEach(r -> r.refreshed = LocalDate.now());
        return "<SUCCEED>";
    }

    private String resumeRow(Store.Resume r) {
        long done = ResumeActions.SECTIONS.stream().filter(sec -> ResumeActions.complete(r, sec)).count();
        int level = done <= 2 ? 1 : done <= 5 ? 2 : 3;
        return Store.row(r.id, r.name, r.def ? "默认简历" : "", r.created, r.visits, "level_" + level,
                List.of("初级", "中级", "高级").get(level - 1), "visit_" + r.visit, s.name("Open", r.visit));
    }

    private String setDefault(Store.Person per, String resid) {
        if (per == null || s.resume(per.id, resid) == null) return "";
        s.resumesOf(per.id).forEach(r -> r.def = r.id.equals(resid));
        return "<SUCCEED>";
    }

    private int count(List<Store.Mark> marks, Store.Person per) {
        return (int) marks.stream().filter(m -> m.perid().equals(per.id)).count();
    }

    /** Favourites, interviews, applications: paged `Jobid|Comid|JobName|Place|CompanyName|Date|When`, latest first. */
    private String jobMarks(List<Store.Mark> marks, Store.Person per, Map<String, String> p) {
        if (per == null) return "0|";
        List<Store.Mark> mine = s.marksOf(marks, per.id).stream().filter(m -> s.job(m.ref()) != null).toList();
        return Store.page(mine, v(p, "CutPage"), m -> s.jobRow(s.job(m.ref())) + "|" + m.date());
    }

    /** JobFav / JobApp: stores the mark once per job (a repeat renews its date). */
    private String mark(List<Store.Mark> marks, Store.Person per, String jobid, boolean needsResume) {
        if (per == null) return "";
        if (needsResume && s.resumesOf(per.id).isEmpty()) return "<NORESUME>";
        if (s.job(jobid) == null) return "";
        marks.removeIf(m -> m.perid().equals(per.id) && m.ref().equals(jobid));
        marks.add(new Store.Mark(per.id, jobid, LocalDate.now()));
        return "<SUCCEED>";
    }
}
