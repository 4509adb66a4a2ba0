// Stand-in for the job site's server (for tests and local runs): the in-memory data, seeded from the data file, and reply helpers.
package jobsite;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Function;

final class Store {
    record Item(String id, String name, String parent) {}
    record Company(String id, String name, String trade, String property, String employee, String city, String linkman,
                   String phone, String fax, String email, String website, String address, String contactFlag, String desc) {}
    record Simple(String id, String name, String company, String phone, LocalDate date, String mans, String linkman,
                  String address, String require) {}
    record Fair(String id, String title, LocalDate date, String address, String bus, String content) {}
    record Info(String id, String cls, String title, LocalDate date, String content) {}
    /** A favourite or application (ref = job id), an interview (job id) or a resume view (company id). */
    record Mark(String perid, String ref, LocalDate date) {}

    static final class Job {
        String id, comid, name, type, city, mans, pay, degree, years, desc;
        LocalDate date;
        int views;
        boolean urgent, campus;
    }

    static final class Person {
        String id, username, password, email, photo = "";
        int logins;
        /** The basic resume info (saveBasic fields, by form key); Realname and Mobile come from Register. */
        final Map<String, String> basic = new HashMap<>();
    }

    static final class Resume {
        String id, perid, name, visit, type;
        boolean def;
        LocalDate created, refreshed;
        int visits;
        final Set<String> saved = new HashSet<>();              // "basic", "wish", "appraise" once saved
        final Map<String, String> wish = new HashMap<>();
        String appraise = "";
        final Map<String, List<Map<String, String>>> lists = new HashMap<>(); // Educate, Work, ... entries
    }

    final Map<String, List<Item>> lists = new HashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final List<Job> jobs = new ArrayList<>();
    final List<Simple> simples = new ArrayList<>();
    final List<Fair> fairs = new ArrayList<>();
    final List<Info> infos = new ArrayList<>();
    final Map<String, String> texts = new HashMap<>();
    final Map<String, Person> persons = new LinkedHashMap<>();
    final List<Resume> resumes = new ArrayList<>();
    final List<Mark> favs = new ArrayList<>(), apps = new ArrayList<>(), interviews = new ArrayList<>(), views = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final Path photoDir;
    private int seq = 10000;

    private Store(Path photoDir) {
        this.photoDir = photoDir;
    }

    static Store load(Path file) throws IOException {
        Path dir = file.toAbsolutePath().getParent();
        Store s = new Store(dir.resolve("photos"));
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "list" -> s.lists.computeIfAbsent(f[1], k -> new ArrayList<>())
                        .add(new Item(f[2], f[3], f.length > 4 ? f[4] : "0"));
                case "company" -> s.companies.put(f[1], new Company(f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9],
                        f[10], f[11], f[12], f[13], f[14]));
                case "job" -> {
                    Job j = new Job();
                    j.id = f[1]; j.comid = f[2]; j.name = f[3]; j.type = f[4]; j.city = f[5]; j.date = date(f[6]);
                    j.views = Integer.parseInt(f[7]); j.urgent = f[8].equals("1"); j.campus = f[9].equals("1");
                    j.mans = f[10]; j.pay = f[11]; j.degree = f[12]; j.years = f[13]; j.desc = f[14];
                    s.jobs.add(j);
                }
                case "simple" -> s.simples.add(new Simple(f[1], f[2], f[3], f[4], date(f[5]), f[6], f[7], f[8], f[9]));
                case "fair" -> s.fairs.add(new Fair(f[1], f[2], date(f[3]), f[4], f[5], f[6]));
                case "info" -> s.infos.add(new Info(f[1], f[2], f[3], date(f[4]), f[5]));
                case "text" -> s.texts.put(f[1], f[2]);
                case "person" -> {
                    Person p = new Person();
                    p.id = f[1]; p.username = f[2]; p.password = f[3]; p.email = f[4];
                    p.basic.put("Realname", f[5]); p.basic.put("Mobile", f[6]); p.photo = f[7];
                    p.logins = Integer.parseInt(f[8]);
                    s.persons.put(p.id, p);
                }
                case "interview" -> s.interviews.add(new Mark(f[1], f[2], date(f[3])));
                case "view" -> s.views.add(new Mark(f[1], f[2], date(f[3])));
                default -> throw new IOException("bad line in " + file + ": " + line);
            }
        }
        return s;
    }

    static LocalDate date(String s) {
        return s.matches("\\d{4}-\\d{2}-\\d{2}") ? LocalDate.parse(s) : LocalDate.now().plusDays(Integer.parseInt(s));
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---- look-ups ----

    List<Item> items(String list) {
        return lists.getOrDefault(list, List.of());
    }

    Item item(String list, String id) {
        return items(list).stream().filter(i -> i.id().equals(id)).findFirst().orElse(null);
    }

    String name(String list, String id) {
        Item i = item(list, id);
        return i == null ? "" : i.name();
    }

    /** `Id|Name|...|END` of the items of a list under a parent (0 = top level); empty body when none. */
    String pairs(String list, String parent) {
        List<String> rows = new ArrayList<>();
        for (Item i : items(list)) if (i.parent().equals(parent)) rows.add(row(i.id(), i.name()));
        return list(rows);
    }

    Company company(String id) {
        return companies.get(id);
    }

    String companyName(String id) {
        Company c = companies.get(id);
        return c == null ? "" : c.name();
    }

    Job job(String id) {
        return jobs.stream().filter(j -> j.id.equals(id)).findFirst().orElse(null);
    }

    String jobRow(Job j) {
        return row(j.id, j.comid, j.name, name("City", j.city), companyName(j.comid), j.date);
    }

    List<Resume> resumesOf(String perid) {
        return resumes.stream().filter(r -> r.perid.equals(perid)).toList();
    }

    /** The resume with that id when it belongs to that person, else null. */
    Resume resume(String perid, String resid) {
        return resumes.stream().filter(r -> r.id.equals(resid) && r.perid.equals(perid)).findFirst().orElse(null);
    }

    List<Mark> marksOf(List<Mark> marks, String perid) {
        List<Mark> out = new ArrayList<>();
        for (Mark m : marks) if (m.perid().equals(perid)) out.add(0, m);   // later first among equal dates
        out.sort(Comparator.comparing(Mark::date).reversed());
        return out;
    }

    // ---- reply helpers ----

    static String row(Object... fields) {
        StringJoiner j = new StringJoiner("|");
        for (Object f : fields) j.add(f == null ? "" : f.toString());
        return j.toString();
    }

    /** A non-paged list: rows + END, or an empty body when there are none. */
    static String list(List<String> rows) {
        return rows.isEmpty() ? "" : String.join("|", rows) + "|END";
    }

    /** A paged list: `pageCount|` + the rows of page CutPage (10 a page, 1-based) + END; exactly `0|` when no rows. */
    static <T> String page(List<T> all, String cutPage, Function<T, String> row) {
        if (all.isEmpty()) return "0|";
        int pages = (all.size() + 9) / 10, page = Math.max(1, num(cutPage));
        StringBuilder b = new StringBuilder().append(pages).append('|');
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) b.append(row.apply(all.get(i))).append('|');
        return b.append("END").toString();
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
