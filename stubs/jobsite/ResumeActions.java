// Stand-in for the job site's server (for tests and local runs): Resume.aspx actions (resumes and their eight sections).
package jobsite;

import java.time.LocalDate;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static jobsite.PersonActions.v;

final class ResumeActions implements JobSiteServer.Actions {
    /** The eight sections, in the order of ResumeRead's states. */
    static final List<String> SECTIONS = List.of("basic", "wish", "educate", "work", "appraise", "train", "language", "cert");

    /**
     * A list section: its required save fields, then the fields of read{X}, of a read{X}List row (after Mid) and of a
     * Detail row. A field is: Key = the stored form value; Key@List = its id, then its name in that class list;
     * Key:List = the name only; #range = "begin 至 end" (end 0-0 shown as 至今); #cert = the typed certificate name,
     * else the picked certificate's name.
     */
    record Sec(String required, String read, String listRow, String detailRow) {}

    static final Map<String, Sec> SECS = Map.of(
            "Educate", new Sec("Begindate,Schoolname,Specialtytype,Specialty,Degree",
                    "Begindate,Enddate,Schoolplace,Degree@Degree,Certno,Specialtytype@Specialtytype,Specialty,Specialtydesc,Schoolname",
                    "Schoolname,#range,Degree:Degree", "Schoolname,#range,Degree:Degree,Specialtytype:Specialtytype,Specialty"),
            "Work", new Sec("Begindate,Companyname,Companytrade,Jobname",
                    "Begindate,Enddate,Companytrade@Trade,Companyproperty@Companyproperty,Companyemployee@Companyemployee,"
                            + "Workplace,Department,Jobname,Jobdesc,Leavereason,Companyname",
                    "Companyname,#range", "Companyname,#range,Companytrade:Trade,Department,Jobname"),
            "Train", new Sec("Begindate,Trainname,Lessonname", "Begindate,Enddate,Trainplace,Lessonname,Certname,Traindesc,Trainname",
                    "Lessonname,#range", "Trainname,Lessonname,#range"),
            "Language", new Sec("Languagename,Mastery", "Languagename@Languagename,Mastery@Mastery",
                    "Languagename:Languagename,Mastery:Mastery", "Languagename:Languagename,Mastery:Mastery"),
            "Cert", new Sec("Obtaindate,Certtype", "Obtaindate,Certname,Grade,Certtype@Certtype", "#cert,Obtaindate", "#cert,Obtaindate"));
    static final String BASIC_REQUIRED = "Realname,Mobile,Sex,BirthDate,Marriage,Nation,WorkPlace,HomePlace,Degree,Bdate";
    static final String BASIC = "Realname,Sex@Sex,BirthDate,Marriage@Marriage,Nation@Nation,QQ,WorkPlace@District,"
            + "HomePlace@District,Degree@Degree,Bdate,Mobile";
    static final String WISH_REQUIRED = "JobProperty,Trade,WishJob,WishJobName,WishPlace,WishPay,OnJobType";
    static final String WISH = "JobProperty@JobProperty,WishJob,WishJobName,WishPlace,WishPay,OnJobType@OnJobType,Other,Trade";
    private static final Pattern ENTRY = Pattern.compile("(read|save|del)(Educate|Language|Train|Work|Cert)(List)?");
    private static final Set<String> ENTRY_OPS = Set.of("readList", "read", "save", "del");

    private final Store s;

    ResumeActions(Store s) {
        this.s = s;
    }

    @Override
    public String handle(String a, Map<String, String> p) {
        String perid = v(p, "Perid");
        Store.Person per = s.persons.get(perid);
        Store.Resume r = s.resume(perid, v(p, "Resid"));
        Matcher m = ENTRY.matcher(a);
        if (m.matches()) {
            String op = m.group(1) + (m.group(3) == null ? "" : "List");
            if (!ENTRY_OPS.contains(op)) return null;
            return r == null ? "" : entry(r, op, m.group(2), p);
        }
        String cls = v(p, "Classid");
        return switch (a) {
            case "ResumeNum" -> String.valueOf(s.resumesOf(perid).size());
            case "Create" -> per == null ? "" : create(per, p);
            case "ResumeRead" -> r == null ? "" : read(r, per);
            case "Refresh" -> r == null ? "" : ok(() -> r.refreshed = LocalDate.now());
            case "Del" -> r == null ? "" : ok(() -> s.resumes.remove(r));
            case "OpenList" -> s.pairs("Open", "0");
            case "setOpen" -> r == null || s.item("Open", v(p, "VisitState")) == null ? "" : ok(() -> r.visit = v(p, "VisitState"));
            case "readName" -> r == null ? "" : r.name;
            case "saveName" -> r == null ? "" : saveName(r, v(p, "Resumename"));
            case "readBasic" -> per == null ? "" : fields(per.basic, BASIC) + "|END";
            case "saveBasic" -> r == null ? "" : missing(p, BASIC_REQUIRED) ? "<EMPTY>"
                    : ok(() -> { copy(p, BASIC, per.basic); r.saved.add("basic"); });
            case "readWish" -> r == null || !r.saved.contains("wish") ? "" : fields(r.wish, WISH) + "|END";
            case "saveWish" -> r == null ? "" : missing(p, WISH_REQUIRED) ? "<EMPTY>"
                    : ok(() -> { copy(p, WISH, r.wish); r.saved.add("wish"); });
            case "readAppraise" -> r == null ? "" : r.appraise;
            case "saveAppraise" -> r == null ? "" : missing(p, "Appraise") ? "<EMPTY>"
                    : ok(() -> { r.appraise = p.get("Appraise"); r.saved.add("appraise"); });
            case "Detail" -> r == null || !SECS.containsKey(cls) ? ""
                    : Store.list(r.lists.get(cls).stream().map(e -> fields(e, SECS.get(cls).detailRow())).toList());
            default -> null;
        };
    }

    static boolean complete(Store.Resume r, String sec) {
        return switch (sec) {
            case "basic", "wish", "appraise" -> r.saved.contains(sec);
            default -> !r.lists.get(Character.toUpperCase(sec.charAt(0)) + sec.substring(1)).isEmpty();
        };
    }

    private static String ok(Runnable change) {
        change.run();
        return "<SUCCEED>";
    }

    private static boolean missing(Map<String, String> p, String required) {
        return Arrays.stream(required.split(",")).anyMatch(k -> v(p, k).isEmpty());
    }

    /** Copies the form values named in a field spec into a stored map. */
    private static void copy(Map<String, String> p, String spec, Map<String, String> to) {
        for (String f : spec.split(",")) {
            String k = f.split("[@:]")[0];
            to.put(k, v(p, k));
        }
    }

    private String create(Store.Person per, Map<String, String> p) {
        String name = v(p, "Resumename");
        if (name.isEmpty()) return "<EMPTY>";
        if (s.resumesOf(per.id).stream().anyMatch(x -> x.name.equals(name))) return "<RESUMENAME>";
        Store.Resume r = new Store.Resume();
        r.id = s.nextId();
        r.perid = per.id;
        r.name = name;
        r.visit = s.item("Open", v(p, "VisitState")) != null ? v(p, "VisitState") : "1";
        r.type = v(p, "Resumetype");
        r.def = v(p, "DefaultSign").equals("1");
        if (r.def) s.resumesOf(per.id).forEach(x -> x.def = false);
        r.created = r.refreshed = LocalDate.now();
        SECS.keySet().forEach(k -> r.lists.put(k, new ArrayList<>()));
        s.resumes.add(r);
        return "<SUCCEED>";
    }

    private String read(Store.Resume r, Store.Person per) {
        List<Object> f = new ArrayList<>(List.of(r.name, r.refreshed, r.visits, r.visit));
        for (String sec : SECTIONS) f.add(complete(r, sec) ? "完整" : "不完整");
        f.add(per.photo.isEmpty() ? "0" : per.photo);
        f.add("END");
        return Store.row(f.toArray());
    }

    private String saveName(Store.Resume r, String name) {
        if (name.isEmpty()) return "<EMPTY>";
        if (s.resumesOf(r.perid).stream().anyMatch(x -> x != r && x.name.equals(name))) return "<RESUMENAME>";
        r.name = name;
        return "<SUCCEED>";
    }

    /** read{X}List, read{X}, save{X}, del{X} on one list section of a resume. */
    private String entry(Store.Resume r, String op, String sec, Map<String, String> p) {
        List<Map<String, String>> list = r.lists.get(sec);
        Sec d = SECS.get(sec);
        String mid = v(p, "Mid");
        Map<String, String> e = list.stream().filter(x -> x.get("Mid").equals(mid)).findFirst().orElse(null);
        switch (op) {
            case "readList":
                return Store.list(list.stream().map(x -> x.get("Mid") + "|" + fields(x, d.listRow())).toList());
            case "read":
                return e == null ? "" : fields(e, d.read()) + "|END";
            case "del":
                return e == null ? "" : ok(() -> list.remove(e));
            default:
                boolean isNew = mid.isEmpty() || mid.equals("0");
                if (!isNew && e == null) return "";
                if (missing(p, d.required())) return "<EMPTY>";
                Map<String, String> n = new HashMap<>();
                copy(p, d.read(), n);
                if (n.containsKey("Enddate") && (n.get("Enddate").isEmpty() || n.get("Enddate").equals("至今")))
                    n.put("Enddate", "0-0");
                n.put("Mid", isNew ? s.nextId() : mid);
                if (isNew) list.add(n);
                else list.set(list.indexOf(e), n);
                return "<SUCCEED>";
        }
    }

    /** The values of a field spec (see Sec), joined by |. */
    private String fields(Map<String, String> m, String spec) {
        List<String> out = new ArrayList<>();
        for (String f : spec.split(",")) {
            String[] kl = f.split("[@:]");
            String val = m.getOrDefault(kl[0], "");
            if (f.equals("#range")) {
                String end = m.getOrDefault("Enddate", "");
                out.add(m.getOrDefault("Begindate", "") + " 至 " + (end.equals("0-0") ? "至今" : end));
            } else if (f.equals("#cert")) {
                out.add(m.getOrDefault("Certname", "").isEmpty() ? s.name("Certtype", m.get("Certtype")) : m.get("Certname"));
            } else if (f.contains("@")) {
                out.add(val);
                out.add(s.name(kl[1], val));
            } else out.add(f.contains(":") ? s.name(kl[1], val) : val);
        }
        return String.join("|", out);
    }
}
