/*
 * Stand-in for the app's GraphQL API server: in-memory, single user, no auth (the Authorization
 * header is ignored). Serves POST /api/graphql ({query, operationName, variables} -> {data, errors})
 * on 127.0.0.1 with the schema in schema.graphqls, written from the app's generated operations.
 * Seed file (optional JSON): {"labels": [{"name", "color", "description"}],
 *   "items": [{"url", "title", "content", "folder", "archived", "labels": ["label name", ...],
 *              "highlights": [{"quote", "annotation", "color"}]}]}
 * Only "url" is required: title and content are derived from the URL as saveUrl does; folder is
 * "inbox" by default; item labels are names, created when missing. Start: StubServer PORT [SEED].
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.StringValue;
import graphql.language.UnionTypeDefinition;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class StubServer {
  public static class Label {
    public String id, name, color, description;
    public Instant createdAt;
  }

  public static class Highlight {
    public String id, shortId, type = "HIGHLIGHT", quote, prefix, suffix, patch, annotation, color, html;
    public boolean createdByMe = true;
    public Instant createdAt, updatedAt, sharedAt;
    public Double highlightPositionPercent;
    public Integer highlightPositionAnchorIndex;
  }

  public static class Item {
    public String id, slug, url, title, folder = "inbox", author, image, description, siteName, content;
    public String pageType, contentReader, state = "SUCCEEDED";
    public boolean isArchived, ownedByViewer = true;
    public double readingProgressPercent;
    public int readingProgressAnchorIndex;
    public Instant createdAt, savedAt, updatedAt, publishedAt, readAt;
    public List<Label> labels = new ArrayList<>();
    public List<Highlight> highlights = new ArrayList<>();

    public String getLinkId() { return id; }
    public String getOriginalArticleUrl() { return url; }
    public int getWordsCount() {
      String text = content.replaceAll("<[^>]*>", " ").trim();
      return text.isEmpty() ? 0 : text.split("\\s+").length;
    }
  }

  static final String USER_ID = "user-1", USERNAME = "stubuser";
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
      .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

  final Map<String, Item> items = new LinkedHashMap<>();
  final Map<String, Instant> deleted = new LinkedHashMap<>(); // tombstones: item id -> deletedAt
  final Map<String, Label> labels = new LinkedHashMap<>();
  final GraphQL graphql;
  final HttpServer http;

  public static StubServer start(int port, Path seedOrNull) {
    try {
      return new StubServer(port, seedOrNull);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

  public void stop() { http.stop(0); }

  public static void main(String[] args) {
    StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Path.of(args[1]) : null);
    System.out.println(server.url());
  }

  private StubServer(int port, Path seed) throws IOException {
    if (seed != null) seed(GSON.fromJson(Files.readString(seed), new TypeToken<Map<String, Object>>() {}.getType()));
    graphql = GraphQL.newGraphQL(schema()).build();
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/api/graphql", this::handle); // default executor: one request at a time
    http.start();
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      if (!"POST".equals(ex.getRequestMethod())) {
        ex.sendResponseHeaders(405, -1);
        return;
      }
      int status = 200;
      Object body;
      try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
        Map<String, Object> req = GSON.fromJson(r, new TypeToken<Map<String, Object>>() {}.getType());
        @SuppressWarnings("unchecked") Map<String, Object> vars = (Map<String, Object>) req.get("variables");
        body = graphql.execute(ExecutionInput.newExecutionInput().query((String) req.get("query"))
            .operationName((String) req.get("operationName")).variables(vars == null ? Map.of() : vars).build())
            .toSpecification();
      } catch (RuntimeException e) {
        status = 400;
        body = Map.of("errors", List.of(Map.of("message", String.valueOf(e.getMessage()))));
      }
      byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json");
      ex.sendResponseHeaders(status, out.length);
      ex.getResponseBody().write(out);
    } finally {
      ex.close();
    }
  }

  // ---- schema and wiring ----

  private graphql.schema.GraphQLSchema schema() throws IOException {
    TypeDefinitionRegistry types;
    try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("schema.graphqls"), StandardCharsets.UTF_8)) {
      types = new SchemaParser().parse(r);
    }
    RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().scalar(GraphQLScalarType.newScalar().name("Date")
        .coercing(new DateCoercing()).build());
    // Results are maps whose "__t" entry names the union member.
    for (UnionTypeDefinition u : types.getTypes(UnionTypeDefinition.class)) {
      w.type(u.getName(), t -> t.typeResolver(env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get("__t"))));
    }
    w.type("Query", t -> t
        .dataFetcher("me", e -> me())
        .dataFetcher("validateUsername", e -> validUsername(e.getArgument("username")))
        .dataFetcher("labels", e -> res("LabelsSuccess", "labels", new ArrayList<>(labels.values())))
        .dataFetcher("article", e -> article(e.getArgument("slug")))
        .dataFetcher("search", e -> search(e.getArgument("query"), e.getArgument("first"), e.getArgument("after")))
        .dataFetcher("typeaheadSearch", e -> res("TypeaheadSearchSuccess", "items", matching(e.getArgument("query"))))
        .dataFetcher("updatesSince", e -> updatesSince(e.getArgument("since"), e.getArgument("folder"), e.getArgument("first"), e.getArgument("after"))));
    w.type("Mutation", t -> t
        .dataFetcher("saveUrl", input(this::saveUrl))
        .dataFetcher("createLabel", input(this::createLabel))
        .dataFetcher("setLabels", input(this::setLabels))
        .dataFetcher("setLinkArchived", input(this::setLinkArchived))
        .dataFetcher("setBookmarkArticle", input(this::setBookmarkArticle))
        .dataFetcher("updatePage", input(this::updatePage))
        .dataFetcher("saveArticleReadingProgress", input(this::saveReadingProgress))
        .dataFetcher("createHighlight", input(this::createHighlight))
        .dataFetcher("mergeHighlight", input(this::mergeHighlight))
        .dataFetcher("updateHighlight", input(this::updateHighlight))
        .dataFetcher("deleteHighlight", e -> deleteHighlight(e.getArgument("highlightId"))));
    return new SchemaGenerator().makeExecutableSchema(types, w.build());
  }

  interface InputFetcher { Object get(Map<String, Object> input); }

  private static DataFetcher<Object> input(InputFetcher f) { return e -> f.get(e.getArgument("input")); }

  static Map<String, Object> res(String type, Object... kv) {
    Map<String, Object> m = new HashMap<>();
    m.put("__t", type);
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  static Map<String, Object> err(String type, String code) { return res(type, "errorCodes", List.of(code)); }

  /** ISO-8601 strings (offset or Z) in and out; numbers are read as epoch milliseconds. */
  static final class DateCoercing implements Coercing<Instant, String> {
    @Override public String serialize(Object v, GraphQLContext c, Locale l) {
      return ((Instant) v).truncatedTo(ChronoUnit.MILLIS).toString();
    }
    @Override public Instant parseValue(Object v, GraphQLContext c, Locale l) {
      try {
        return v instanceof Number n ? Instant.ofEpochMilli(n.longValue()) : OffsetDateTime.parse((String) v).toInstant();
      } catch (RuntimeException e) {
        throw new CoercingParseValueException("Date expected, got " + v);
      }
    }
    @Override public Instant parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
      return parseValue(((StringValue) v).getValue(), c, l);
    }
  }

  // ---- state helpers ----

  private Instant now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS); }

  private void touch(Item item) { item.updatedAt = now(); }

  /** Sets each public field of target named like an input entry given (an explicit null clears it). */
  private static void copy(Object target, Map<String, Object> in) {
    for (Field f : target.getClass().getFields()) {
      Object v = in.get(f.getName());
      if (!in.containsKey(f.getName()) || v == null && f.getType().isPrimitive()) continue;
      try {
        f.set(target, v);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  private Item add(String id, String url, String title, String content) {
    URI uri = URI.create(url);
    String host = uri.getHost() != null ? uri.getHost() : url, path = uri.getPath() != null ? uri.getPath() : "";
    String last = path.replaceAll("/+$", "");
    last = URLDecoder.decode(last.substring(last.lastIndexOf('/') + 1), StandardCharsets.UTF_8)
        .replaceAll("\\.[A-Za-z0-9]+$", "").replaceAll("[-_+]+", " ").trim();
    Item item = new Item();
    item.id = id != null && !items.containsKey(id) ? id : UUID.randomUUID().toString();
    item.url = url;
    item.siteName = host;
    item.title = title != null ? title : last.isEmpty() ? host : last;
    item.content = content != null ? content
        : "<html><body><h1>" + esc(item.title) + "</h1><p><a href=\"" + esc(url) + "\">" + esc(url) + "</a></p></body></html>";
    boolean pdf = path.toLowerCase(Locale.ROOT).endsWith(".pdf");
    item.pageType = pdf ? "FILE" : "ARTICLE";
    item.contentReader = pdf ? "PDF" : "WEB";
    String base = (host + path).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-+|-+$", "");
    base = base.isEmpty() ? "item" : base.substring(0, Math.min(60, base.length()));
    String slug = base;
    for (int n = 2; bySlug(slug) != null; n++) slug = base + "-" + n;
    item.slug = slug;
    item.createdAt = item.savedAt = item.updatedAt = now();
    items.put(item.id, item);
    deleted.remove(item.id);
    return item;
  }

  private static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private Item bySlug(String slug) {
    return items.values().stream().filter(i -> i.slug.equals(slug)).findFirst().orElse(null);
  }

  private Label findLabel(String name) {
    return labels.values().stream().filter(l -> l.name.equalsIgnoreCase(name)).findFirst().orElse(null);
  }

  private Label newLabel(Map<String, Object> in) {
    Label l = new Label();
    l.id = UUID.randomUUID().toString();
    l.color = "#808080";
    copy(l, in);
    l.createdAt = now();
    labels.put(l.id, l);
    return l;
  }

  private Label labelNamed(Map<String, Object> in) {
    Label l = findLabel((String) in.get("name"));
    return l != null ? l : newLabel(in);
  }

  private Highlight newHighlight(Item item, Map<String, Object> in) {
    Highlight h = new Highlight();
    copy(h, in);
    h.createdAt = h.updatedAt = now();
    item.highlights.add(h);
    touch(item);
    return h;
  }

  private Item highlightOwner(String id) {
    return items.values().stream().filter(i -> i.highlights.stream().anyMatch(h -> h.id.equals(id))).findFirst().orElse(null);
  }

  @SuppressWarnings("unchecked")
  private void seed(Map<String, Object> seed) {
    for (Object l : (List<Object>) seed.getOrDefault("labels", List.of())) labelNamed((Map<String, Object>) l);
    for (Object o : (List<Object>) seed.getOrDefault("items", List.of())) {
      Map<String, Object> s = (Map<String, Object>) o;
      Item item = add(null, (String) s.get("url"), (String) s.get("title"), (String) s.get("content"));
      if (s.get("folder") != null) item.folder = (String) s.get("folder");
      if (Boolean.TRUE.equals(s.get("archived"))) { item.isArchived = true; item.state = "ARCHIVED"; }
      for (Object n : (List<Object>) s.getOrDefault("labels", List.of())) item.labels.add(labelNamed(Map.of("name", n)));
      for (Object h : (List<Object>) s.getOrDefault("highlights", List.of())) {
        String id = UUID.randomUUID().toString();
        Map<String, Object> in = new HashMap<>((Map<String, Object>) h);
        in.put("id", id);
        in.put("shortId", id.substring(0, 8));
        newHighlight(item, in);
      }
    }
  }

  // ---- queries ----

  private Map<String, Object> me() {
    Map<String, Object> profile = res("Profile", "id", USER_ID, "username", USERNAME, "pictureUrl", null, "bio", null);
    return res("User", "id", USER_ID, "name", "Stub User", "isFullUser", true, "intercomHash", null, "profile", profile);
  }

  private boolean validUsername(String name) { return name.matches("[a-z0-9_]{4,15}") && !name.equals(USERNAME); }

  private Object article(String slug) {
    Item item = bySlug(slug);
    return item == null ? err("ArticleError", "NOT_FOUND") : res("ArticleSuccess", "article", item);
  }

  /** Items whose title or content contains the text (any case), newest saved first. */
  private List<Item> matching(String text) {
    String q = text == null ? "" : text.toLowerCase(Locale.ROOT);
    Predicate<Item> hit = i -> i.title.toLowerCase(Locale.ROOT).contains(q) || i.content.toLowerCase(Locale.ROOT).contains(q);
    return items.values().stream().filter(hit).sorted(Comparator.comparing((Item i) -> i.savedAt).reversed()).collect(Collectors.toList());
  }

  private Object search(String query, Integer first, String after) {
    List<Map<String, Object>> edges = matching(query).stream().map(i -> res("SearchItemEdge", "node", i)).collect(Collectors.toList());
    return page("SearchSuccess", edges, first, after);
  }

  /** One page of edges; a cursor is the edge's 1-based position in the whole list. */
  private static Object page(String type, List<Map<String, Object>> all, Integer first, String after) {
    int start = after == null ? 0 : Integer.parseInt(after);
    int end = first == null ? all.size() : Math.min(all.size(), start + first);
    List<Map<String, Object>> edges = start >= end ? List.of() : all.subList(start, end);
    for (int i = 0; i < edges.size(); i++) edges.get(i).put("cursor", String.valueOf(start + i + 1));
    Map<String, Object> info = res("PageInfo", "hasNextPage", end < all.size(), "hasPreviousPage", start > 0,
        "startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"),
        "endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"), "totalCount", all.size());
    return res(type, "edges", edges, "pageInfo", info);
  }

  private Object updatesSince(Instant since, String folder, Integer first, String after) {
    List<Map<String, Object>> changes = new ArrayList<>();
    for (Item i : items.values()) {
      if (i.updatedAt.isBefore(since) || folder != null && !folder.equals(i.folder)) continue;
      changes.add(res("SyncUpdatedItemEdge", "itemID", i.id, "updateReason", i.createdAt.isBefore(since) ? "UPDATED" : "CREATED",
          "node", i, "at", i.updatedAt));
    }
    deleted.forEach((id, at) -> {
      if (!at.isBefore(since)) changes.add(res("SyncUpdatedItemEdge", "itemID", id, "updateReason", "DELETED", "node", null, "at", at));
    });
    changes.sort(Comparator.comparing((Map<String, Object> m) -> (Instant) m.get("at")).thenComparing(m -> (String) m.get("itemID")));
    return page("UpdatesSinceSuccess", changes, first, after);
  }

  // ---- mutations ----

  @SuppressWarnings("unchecked")
  private Object saveUrl(Map<String, Object> in) {
    Item item = add((String) in.get("clientRequestId"), (String) in.get("url"), null, null);
    if (in.get("folder") != null) item.folder = (String) in.get("folder");
    if (in.get("savedAt") != null) item.savedAt = (Instant) in.get("savedAt");
    if (in.get("publishedAt") != null) item.publishedAt = (Instant) in.get("publishedAt");
    if ("ARCHIVED".equals(in.get("state"))) { item.isArchived = true; item.state = "ARCHIVED"; }
    for (Object l : (List<Object>) in.getOrDefault("labels", List.of())) if (l != null) item.labels.add(labelNamed((Map<String, Object>) l));
    return res("SaveSuccess", "url", item.url);
  }

  private Object createLabel(Map<String, Object> in) {
    if (findLabel((String) in.get("name")) != null) return err("CreateLabelError", "LABEL_ALREADY_EXISTS");
    return res("CreateLabelSuccess", "label", newLabel(in));
  }

  @SuppressWarnings("unchecked")
  private Object setLabels(Map<String, Object> in) {
    Item item = items.get((String) in.get("pageId"));
    if (item == null) return err("SetLabelsError", "NOT_FOUND");
    List<Label> set = new ArrayList<>();
    if (in.get("labelIds") != null) {
      for (Object id : (List<Object>) in.get("labelIds")) {
        Label l = labels.get((String) id);
        if (l == null) return err("SetLabelsError", "NOT_FOUND");
        set.add(l);
      }
    } else if (in.get("labels") != null) {
      for (Object l : (List<Object>) in.get("labels")) set.add(labelNamed((Map<String, Object>) l));
    }
    item.labels = set;
    touch(item);
    return res("SetLabelsSuccess", "labels", set);
  }

  private Object setLinkArchived(Map<String, Object> in) {
    Item item = items.get((String) in.get("linkId"));
    if (item == null) return res("ArchiveLinkError", "message", "Item not found", "errorCodes", List.of("BAD_REQUEST"));
    item.isArchived = (Boolean) in.get("archived");
    item.state = item.isArchived ? "ARCHIVED" : "SUCCEEDED";
    touch(item);
    return res("ArchiveLinkSuccess", "linkId", item.id, "message", item.isArchived ? "Link archived" : "Link unarchived");
  }

  private Object setBookmarkArticle(Map<String, Object> in) {
    Item item = items.get((String) in.get("articleID"));
    if (Boolean.TRUE.equals(in.get("bookmark"))) return err("SetBookmarkArticleError", item != null ? "BOOKMARK_EXISTS" : "NOT_FOUND");
    if (item == null) return err("SetBookmarkArticleError", "NOT_FOUND");
    items.remove(item.id);
    deleted.put(item.id, now());
    return res("SetBookmarkArticleSuccess", "bookmarkedArticle", item);
  }

  private Object updatePage(Map<String, Object> in) {
    Item item = items.get((String) in.get("pageId"));
    if (item == null) return err("UpdatePageError", "NOT_FOUND");
    copy(item, in); // title, description, publishedAt, savedAt, state
    if (in.containsKey("byline")) item.author = (String) in.get("byline");
    if (in.containsKey("previewImage")) item.image = (String) in.get("previewImage");
    touch(item);
    return res("UpdatePageSuccess", "updatedPage", item);
  }

  private Object saveReadingProgress(Map<String, Object> in) {
    Item item = items.get((String) in.get("id"));
    if (item == null) return err("SaveArticleReadingProgressError", "NOT_FOUND");
    item.readingProgressPercent = (Double) in.get("readingProgressPercent");
    if (in.get("readingProgressAnchorIndex") != null) item.readingProgressAnchorIndex = (Integer) in.get("readingProgressAnchorIndex");
    item.readAt = now();
    touch(item);
    return res("SaveArticleReadingProgressSuccess", "updatedArticle", item);
  }

  private Object createHighlight(Map<String, Object> in) {
    Item item = items.get((String) in.get("articleId"));
    if (item == null) return err("CreateHighlightError", "NOT_FOUND");
    if (highlightOwner((String) in.get("id")) != null) return err("CreateHighlightError", "ALREADY_EXISTS");
    return res("CreateHighlightSuccess", "highlight", newHighlight(item, in));
  }

  @SuppressWarnings("unchecked")
  private Object mergeHighlight(Map<String, Object> in) {
    Item item = items.get((String) in.get("articleId"));
    if (item == null) return err("MergeHighlightError", "NOT_FOUND");
    List<Object> overlap = (List<Object>) in.get("overlapHighlightIdList");
    if (highlightOwner((String) in.get("id")) != null && !overlap.contains(in.get("id"))) return err("MergeHighlightError", "ALREADY_EXISTS");
    item.highlights.removeIf(h -> overlap.contains(h.id));
    return res("MergeHighlightSuccess", "highlight", newHighlight(item, in), "overlapHighlightIdList", overlap);
  }

  private Object updateHighlight(Map<String, Object> in) {
    String id = (String) in.get("highlightId");
    Item item = highlightOwner(id);
    if (item == null) return err("UpdateHighlightError", "NOT_FOUND");
    Highlight h = item.highlights.stream().filter(x -> x.id.equals(id)).findFirst().get();
    copy(h, in); // annotation, color, html, quote, sharedAt
    h.updatedAt = now();
    touch(item);
    return res("UpdateHighlightSuccess", "highlight", h);
  }

  private Object deleteHighlight(String id) {
    Item item = highlightOwner(id);
    if (item == null) return err("DeleteHighlightError", "NOT_FOUND");
    Highlight h = item.highlights.stream().filter(x -> x.id.equals(id)).findFirst().get();
    item.highlights.remove(h);
    touch(item);
    return res("DeleteHighlightSuccess", "highlight", h);
  }
}
