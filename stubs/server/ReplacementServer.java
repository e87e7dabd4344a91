// Stand-in for the app's server, which cannot be had here: a small HTTP server on 127.0.0.1 that
// answers the requests of com.garrilix.common.network.ApiClient from the data files beside it
// (stubs/server/data), paging lists and keeping likes, claimed quiz tasks, the lottery's chances and
// balance, the quiz wallet and the account while it runs; it also serves plain pages, silent audio and
// the placeholder video and image of data/media for every video and cover.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReplacementServer {
  private final HttpServer http;
  private final String base;
  private final Path dataDir;
  private final JsonObject sounds;
  private final JsonObject videos;
  private final JsonObject answer;
  private final JsonObject lottery;
  private final JsonObject wallet;
  private final JsonObject config;
  private final java.util.Set<String> captchaTokens = new java.util.HashSet<>();
  private int captchaFails;
  private int draws;
  private int withdrawals;
  private final Map<String, LinkedHashMap<String, JsonObject>> likes = new HashMap<>();

  private ReplacementServer(int port, Path dataDir) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    this.dataDir = dataDir;
    sounds = read(dataDir, "sounds.json").getAsJsonObject();
    videos = read(dataDir, "videos.json").getAsJsonObject();
    answer = read(dataDir, "answer.json").getAsJsonObject();
    lottery = read(dataDir, "lottery.json").getAsJsonObject();
    wallet = read(dataDir, "wallet.json").getAsJsonObject();
    config = read(dataDir, "config.json").getAsJsonObject();
    JsonElement settings = read(dataDir, "settings.json");
    JsonElement version = read(dataDir, "version.json");
    JsonElement music = read(dataDir, "music.json");
    likes.put("3", new LinkedHashMap<>());
    likes.put("1", new LinkedHashMap<>());
    http.createContext("/", exchange -> {
      try {
        route(exchange, settings, version, music);
      } catch (RuntimeException e) {
        send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
      }
    });
    http.start();
  }

  /** Starts a server on [port] (0: any free port) with the data files of [dataDir]. */
  public static ReplacementServer start(int port, String dataDir) throws IOException {
    return new ReplacementServer(port, Paths.get(dataDir));
  }

  public String baseUrl() {
    return base;
  }

  public void stop() {
    http.stop(0);
  }

  private JsonElement read(Path dir, String name) throws IOException {
    String text = new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
    return JsonParser.parseString(text.replace("{base}", base));
  }

  private synchronized void route(HttpExchange exchange, JsonElement settings, JsonElement version, JsonElement music)
      throws IOException {
    String path = exchange.getRequestURI().getPath();
    Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
    if ("POST".equals(exchange.getRequestMethod())) {
      q.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    }
    switch (path) {
      case "/sound/types":
        json(exchange, wrap(wrap(sounds.get("types"))));
        return;
      case "/sound/list":
        json(exchange, wrap(wrap(page(soundList(q.get("id")), q))));
        return;
      case "/music/rank":
        json(exchange, rank());
        return;
      case "/video/types":
        json(exchange, wrap(wrap(videos.get("types"))));
        return;
      case "/video/list": {
        JsonArray items = page(videoList(q.get("id")), q);
        JsonObject data = new JsonObject();
        data.addProperty("retcode", items.size() == 0 ? "2000" : "1000");
        data.add("data", items);
        json(exchange, wrap(data));
        return;
      }
      case "/music/main":
        json(exchange, music);
        return;
      case "/store": {
        JsonObject item = JsonParser.parseString(q.get("json")).getAsJsonObject();
        item.addProperty("is_store", "1");
        likesOf(q.get("type")).put(item.get("id").getAsString(), item);
        json(exchange, ok());
        return;
      }
      case "/store/cancel":
        likesOf(q.get("type")).remove(q.get("id"));
        json(exchange, ok());
        return;
      case "/store/sounds":
        json(exchange, wrap(wrap(liked("3"))));
        return;
      case "/store/videos": {
        JsonObject data = new JsonObject();
        data.addProperty("retcode", "1000");
        data.add("data", liked("1"));
        json(exchange, wrap(data));
        return;
      }
      case "/tool/setting":
        json(exchange, settings);
        return;
      case "/version":
        json(exchange, version);
        return;
      case "/app/config":
        // The Alipay sign-in is offered until Alipay is bound.
        config.addProperty("is_show_zfb_sign_in", !wallet.get("bind_zfb").getAsBoolean());
        json(exchange, config);
        return;
      case "/withdraw/target": {
        // The config's amount, paid once.
        if (config.get("rta_is_tx").getAsBoolean()) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        config.addProperty("rta_is_tx", true);
        JsonObject data = new JsonObject();
        data.add("money", config.get("rta_money"));
        json(exchange, data);
        return;
      }
      case "/answer/tasks": {
        JsonObject data = new JsonObject();
        data.add("taskList", answer.getAsJsonObject("tasks").get(q.get("type")));
        json(exchange, data);
        return;
      }
      case "/answer/task/take": {
        JsonObject task = claimable(q.get("id"));
        if (task == null) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        task.addProperty("status", 2);
        JsonObject data = new JsonObject();
        data.add("red", task.get("red"));
        json(exchange, data);
        return;
      }
      case "/lottery/data":
        json(exchange, lotteryData());
        return;
      case "/lottery/draw":
        draw(exchange);
        return;
      case "/lottery/chance": {
        int videos = lottery.get("lingqu_ad_num").getAsInt();
        if (videos <= 0) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        lottery.addProperty("lingqu_ad_num", videos - 1);
        lottery.addProperty("cxjdj_num", lottery.get("cxjdj_num").getAsInt() + 1);
        json(exchange, lotteryData());
        return;
      }
      case "/lottery/gift": {
        // The gift of the video's type: the draw chances the data file gives for it.
        JsonElement gift = lottery.getAsJsonObject("gifts").get(q.get("type"));
        if (gift == null) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        lottery.addProperty("cxjdj_num", lottery.get("cxjdj_num").getAsInt() + gift.getAsInt());
        json(exchange, lotteryData());
        return;
      }
      case "/lottery/withdraw":
        lotteryWithdraw(exchange, q);
        return;
      case "/answer/wallet": {
        JsonObject data = wallet.deepCopy();
        data.remove("tips");
        json(exchange, data);
        return;
      }
      case "/answer/wallet/withdraw":
        walletWithdraw(exchange, q);
        return;
      case "/answer/wallet/bind_wx":
      case "/answer/wallet/bind_zfb":
        if (q.getOrDefault("code", "").isEmpty()) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        wallet.addProperty(path.substring(path.lastIndexOf('/') + 1), true);
        json(exchange, ok());
        return;
      case "/answer/phone/verify":
        if (q.getOrDefault("token", "").isEmpty()) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        json(exchange, ok());
        return;
      case "/answer/captcha/verify": {
        String validate = q.getOrDefault("validate", "");
        if (validate.isEmpty() || !captchaTokens.add(validate)) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", true);
        json(exchange, data);
        return;
      }
      case "/answer/captcha/fail": {
        JsonObject data = new JsonObject();
        data.addProperty("captcha_verify_out", ++captchaFails >= 3);
        data.addProperty("captcha_verify_out_text", captchaFails >= 3 ? "验证失败次数过多，请稍后再试" : "验证失败，请重试");
        json(exchange, data);
        return;
      }
      case "/answer/lives/take": {
        int videos = wallet.get("video_day_num").getAsInt();
        if (videos <= 0) {
          send(exchange, 400, "text/plain", new byte[0]);
          return;
        }
        wallet.addProperty("video_day_num", videos - 1);
        wallet.addProperty("lives", wallet.get("lives").getAsInt() + 1);
        JsonObject data = new JsonObject();
        data.add("lives", wallet.get("lives"));
        json(exchange, data);
        return;
      }
      case "/answer/activity/exchange": {
        wallet.addProperty("bmCgStatus", 2);
        JsonObject data = new JsonObject();
        data.addProperty("status", "1");
        json(exchange, data);
        return;
      }
      case "/account/clear":
        likes.values().forEach(Map::clear);
        json(exchange, ok());
        return;
      default:
        if (path.startsWith("/page/")) {
          String name = path.substring(6).replace(".html", "");
          byte[] page = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name
              + "</h3><a id=\"close\" onclick=\"window.KuYinExt &amp;&amp; KuYinExt.close()\">关闭</a></body></html>").getBytes(StandardCharsets.UTF_8);
          send(exchange, 200, "text/html; charset=utf-8", page);
        } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
          send(exchange, 200, "audio/wav", silence());
        } else if (path.startsWith("/media/") && path.endsWith(".mp4")) {
          send(exchange, 200, "video/mp4", Files.readAllBytes(dataDir.resolve("media/placeholder.mp4")));
        } else if (path.startsWith("/media/") && path.endsWith(".png")) {
          send(exchange, 200, "image/png", Files.readAllBytes(dataDir.resolve("media/cover.png")));
        } else {
          send(exchange, 404, "text/plain", new byte[0]);
        }
    }
  }

  /** Round "1" checks the rule against the balance and the account; round "2" pays it out of the balance. */
  private void walletWithdraw(HttpExchange exchange, Map<String, String> q) throws IOException {
    JsonObject rule = null;
    for (JsonElement r : wallet.getAsJsonObject("level_withdraw").getAsJsonArray("rule_list")) {
      if (r.getAsJsonObject().get("withdraw_id").getAsString().equals(q.get("withdraw_id"))) rule = r.getAsJsonObject();
    }
    String account = "1".equals(q.get("withdraw_type")) ? "bind_wx" : "2".equals(q.get("withdraw_type")) ? "bind_zfb" : null;
    java.math.BigDecimal balance = wallet.get("money").getAsBigDecimal();
    if (rule == null || rule.get("withdraw_status").getAsInt() != 2 || account == null || !wallet.get(account).getAsBoolean()
        || rule.get("money").getAsBigDecimal().compareTo(balance) > 0) {
      send(exchange, 400, "text/plain", new byte[0]);
      return;
    }
    JsonObject data = wallet.getAsJsonObject("tips").deepCopy();
    data.add("money", rule.get("money"));
    if ("2".equals(q.get("type"))) {
      wallet.addProperty("money", balance.subtract(rule.get("money").getAsBigDecimal()).setScale(2).toPlainString());
      rule.addProperty("withdraw_status", 3);
    }
    json(exchange, data);
  }

  private JsonObject lotteryData() {
    JsonObject data = lottery.deepCopy();
    data.remove("prizes");
    data.remove("task");
    data.remove("gifts");
    // With no videos left to give, a video no longer offers a chance.
    if (lottery.get("lingqu_ad_num").getAsInt() <= 0) data.addProperty("lingqu_ad_type", 0);
    return data;
  }

  /** Takes a chance and gives the next prize of the data file's list, in turn; won cash goes to the balance. */
  private void draw(HttpExchange exchange) throws IOException {
    int chances = lottery.get("cxjdj_num").getAsInt();
    if (chances <= 0) {
      send(exchange, 400, "text/plain", new byte[0]);
      return;
    }
    lottery.addProperty("cxjdj_num", chances - 1);
    JsonArray prizes = lottery.getAsJsonArray("prizes");
    JsonObject prize = prizes.get(draws++ % prizes.size()).getAsJsonObject();
    int index = prize.get("index").getAsInt();
    JsonObject result = new JsonObject();
    result.add("type", lottery.getAsJsonArray("list").get(index).getAsJsonObject().get("type"));
    result.addProperty("index", index);
    result.add("gold", prize.get("gold"));
    if (prize.has("money")) {
      JsonObject rule = new JsonObject();
      rule.add("money", prize.get("money"));
      result.add("tixian_gui_ze", rule);
      setBalance(balance().add(prize.get("money").getAsBigDecimal()));
    }
    result.addProperty("cxjdj_num", chances - 1);
    json(exchange, result);
  }

  /** Pays [money] out of the balance, counting it for the daily withdrawal task. */
  private void lotteryWithdraw(HttpExchange exchange, Map<String, String> q) throws IOException {
    java.math.BigDecimal money = new java.math.BigDecimal(q.get("money"));
    if (money.compareTo(balance()) > 0) {
      send(exchange, 400, "text/plain", new byte[0]);
      return;
    }
    setBalance(balance().subtract(money));
    withdrawals++;
    JsonObject task = new JsonObject();
    task.addProperty("finish_num", withdrawals);
    task.add("need_num", lottery.getAsJsonObject("task").get("need_num"));
    task.addProperty("is_tx", false);
    JsonObject result = new JsonObject();
    result.addProperty("money", money.toPlainString());
    result.addProperty("user_money", money.toPlainString());
    result.add("xjdrwtx", task);
    json(exchange, result);
  }

  private java.math.BigDecimal balance() {
    return lottery.getAsJsonObject("user").get("money").getAsBigDecimal();
  }

  private void setBalance(java.math.BigDecimal money) {
    lottery.getAsJsonObject("user").addProperty("money", money.setScale(2).toPlainString());
  }

  /** The quiz task [id] if its reward waits to be claimed. */
  private JsonObject claimable(String id) {
    for (Map.Entry<String, JsonElement> tab : answer.getAsJsonObject("tasks").entrySet()) {
      for (JsonElement task : tab.getValue().getAsJsonArray()) {
        JsonObject t = task.getAsJsonObject();
        if (t.get("id").getAsString().equals(id) && t.get("status").getAsInt() == 1) return t;
      }
    }
    return null;
  }

  private Map<String, JsonObject> likesOf(String type) {
    Map<String, JsonObject> map = likes.get(type);
    if (map == null) throw new IllegalArgumentException("type " + type);
    return map;
  }

  private JsonArray liked(String type) {
    JsonArray items = new JsonArray();
    likesOf(type).values().forEach(items::add);
    return items;
  }

  /** The item with its like mark as this server keeps it. */
  private JsonObject marked(JsonObject item, String type) {
    JsonObject copy = item.deepCopy();
    copy.addProperty("is_store", likesOf(type).containsKey(item.get("id").getAsString()) ? "1" : "0");
    return copy;
  }

  private JsonArray soundList(String id) {
    JsonArray ids = sounds.getAsJsonObject("lists").getAsJsonArray(id);
    JsonArray items = new JsonArray();
    if (ids == null) return items;
    for (JsonElement soundId : ids) {
      for (JsonElement sound : sounds.getAsJsonArray("sounds")) {
        if (sound.getAsJsonObject().get("id").equals(soundId)) items.add(marked(sound.getAsJsonObject(), "3"));
      }
    }
    return items;
  }

  /** A category's videos; any other id is the feed, which holds every video. */
  private JsonArray videoList(String id) {
    boolean category = false;
    for (JsonElement col : videos.getAsJsonObject("types").getAsJsonArray("cols")) {
      category |= col.getAsJsonObject().get("targetid").getAsString().equals(id);
    }
    JsonArray items = new JsonArray();
    for (JsonElement video : videos.getAsJsonArray("videos")) {
      JsonObject item = video.getAsJsonObject();
      if (!category || item.get("type").getAsString().equals(id)) {
        items.add(marked(item, "1"));
      }
    }
    return items;
  }

  private JsonObject rank() {
    JsonArray listD = new JsonArray();
    for (JsonElement r : sounds.getAsJsonArray("ranks")) {
      JsonObject d = r.getAsJsonObject().deepCopy();
      JsonArray preview = new JsonArray();
      JsonArray all = soundList(d.get("targetid").getAsString());
      for (int i = 0; i < Math.min(3, all.size()); i++) preview.add(all.get(i));
      d.add("data", preview);
      listD.add(d);
    }
    JsonObject result = new JsonObject();
    result.add("listD", listD);
    return result;
  }

  /** The page of [items] that "page" (from 0) and "ps" (its size) ask for. */
  private static JsonArray page(JsonArray items, Map<String, String> q) {
    int page = Integer.parseInt(q.getOrDefault("page", "0"));
    int size = Integer.parseInt(q.getOrDefault("ps", "12"));
    JsonArray out = new JsonArray();
    for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) out.add(items.get(i));
    return out;
  }

  private static JsonObject wrap(JsonElement data) {
    JsonObject o = new JsonObject();
    o.add("data", data);
    return o;
  }

  private static JsonObject ok() {
    JsonObject o = new JsonObject();
    o.addProperty("code", 0);
    return o;
  }

  private static Map<String, String> params(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw == null || raw.isEmpty()) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return map;
  }

  /** Twenty seconds of silence, 8 kHz 8-bit mono WAV. */
  private static byte[] silence() {
    int samples = 8000 * 20;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeAscii(out, "RIFF");
    writeInt(out, 36 + samples);
    writeAscii(out, "WAVEfmt ");
    writeInt(out, 16);
    out.write(1);
    out.write(0);
    out.write(1);
    out.write(0);
    writeInt(out, 8000);
    writeInt(out, 8000);
    out.write(1);
    out.write(0);
    out.write(8);
    out.write(0);
    writeAscii(out, "data");
    writeInt(out, samples);
    for (int i = 0; i < samples; i++) out.write(128);
    return out.toByteArray();
  }

  private static void writeAscii(ByteArrayOutputStream out, String s) {
    out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
  }

  private static void writeInt(ByteArrayOutputStream out, int v) {
    for (int i = 0; i < 4; i++) out.write((v >> (8 * i)) & 0xff);
  }

  private void json(HttpExchange exchange, JsonElement body) throws IOException {
    send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Runs the server until stopped: java ... server.ReplacementServer [port] [dataDir]. */
  public static void main(String[] args) throws Exception {
    ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866,
        args.length > 1 ? args[1] : "stubs/server/data");
    System.out.println("replacement server at " + server.baseUrl());
    Thread.currentThread().join();
  }
}
