// Stands in for the app's backend, which can't be had: an in-memory replacement serving the app's
// Retrofit paths under /imMall/api/ (all POST, form or multipart bodies) and the uploaded and seeded
// images under /files/. Started by the tests and by the launcher on a free local port. It also stands
// in for the fixed picture hosts that the app names (PICTURE_HOSTS): java.net.URL requests for them
// (Glide's) come here, path kept.
package com.velvilin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

public final class MallServer {
    static final String API = "/imMall/api/";
    static final String FILES = "/files/";

    /** The hosts that the app's picture and video addresses name; the server's own names are "files/..." paths. */
    private static final List<String> PICTURE_HOSTS = Arrays.asList("media.example", "oss.example", "cdn.example",
            "files.example", "images.example", "mall-images.example", "media-bucket.example", "oss-bucket.example",
            "oss-storage.example", "pictures.example", "assets.example", "video-storage.example", "video.example");

    private static MallServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store = new Store();
    private final NanoHTTPD http = new NanoHTTPD("127.0.0.1", 0) {
        @Override
        public Response serve(IHTTPSession session) {
            return MallServer.this.serve(session);
        }
    };

    /** The one server of this JVM, not yet started. */
    public static synchronized MallServer getInstance() {
        if (instance == null) {
            instance = new MallServer();
        }
        return instance;
    }

    private MallServer() {
        new ContentEndpoints(store).register(routes);
        new AccountEndpoints(store).register(routes);
        new SettingEndpoints(store).register(routes);
        new MallEndpoints(store).register(routes);
        new LessonEndpoints(store).register(routes);
        new RestsEndpoints(store).register(routes);
        new RecordsEndpoints(store).register(routes);
        new HomeEndpoints(store, this::baseUrl).register(routes);
        new OrderEndpoints(store).register(routes);
        new RetailEndpoints(store).register(routes);
        new TeamEndpoints(store).register(routes);
        new MediaEndpoints(store, this::baseUrl).register(routes);
    }

    /** Starts listening on a free port of 127.0.0.1; does nothing when already running. */
    public synchronized MallServer start() {
        if (!http.isAlive()) {
            try {
                http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.out.println("[server] listening at " + baseUrl());
            routePictureHosts();
        }
        return this;
    }

    /**
     * Sends java.net.URL requests for PICTURE_HOSTS to this server, path kept; every other host goes
     * on to the JDK's own handler, which URLs made before the factory is set keep. Set once per JVM.
     */
    private void routePictureHosts() {
        try {
            URL jdkHttp = new URL("http://localhost/");
            URL jdkHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> {
                URL jdk = "http".equals(protocol) ? jdkHttp : "https".equals(protocol) ? jdkHttps : null;
                return jdk == null ? null : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL url) throws IOException {
                        return PICTURE_HOSTS.contains(url.getHost())
                                ? new URL(jdkHttp, "http://127.0.0.1:" + instance.http.getListeningPort() + url.getFile()).openConnection()
                                : new URL(jdk, url.toString()).openConnection();
                    }

                    @Override
                    protected int getDefaultPort() {
                        return jdk.getDefaultPort();
                    }
                };
            });
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        } catch (Error alreadySet) {
            // the factory of this JVM is set once
        }
    }

    /** "http://127.0.0.1:port/imMall/api/", the app's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getListeningPort() + API;
    }

    public synchronized void stop() {
        http.stop();
    }

    /** The verification code last texted to the mobile for that type and not yet used, as its owner reads it. */
    public String sentCode(String mobile, int type) {
        synchronized (store) {
            return store.codes.get(mobile + "/" + type);
        }
    }

    /** The invitation code that the account of the mobile hands out. */
    public String invitationCodeOf(String mobile) {
        synchronized (store) {
            return store.byMobile(mobile).invitationCode;
        }
    }

    /**
     * A new dealer invitation (type 0) of the mobile's account for the level, as its invite page
     * hands one out; registering with it puts the dealer in that account's team.
     */
    public String dealerInvitationOf(String mobile, int levelId) {
        synchronized (store) {
            String code;
            do {
                code = "D" + (10000 + store.random.nextInt(90000));
            } while (store.invitations.containsKey(code));
            store.invitations.put(code, new Store.Invitation(code, store.byMobile(mobile).id, 0, levelId));
            return code;
        }
    }

    private NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith(FILES) && session.getMethod() == NanoHTTPD.Method.GET) {
            return serveFile(uri.substring(FILES.length()));
        }
        String path = uri.startsWith(API) ? uri.substring(API.length()) : null;
        Handler handler = path == null ? null : routes.get(path);
        if (handler == null || session.getMethod() != NanoHTTPD.Method.POST) {
            System.out.println("[server] " + session.getMethod() + " " + uri + " -> no such endpoint");
            // The body is left unread, so the connection can't carry another request.
            NanoHTTPD.Response response = json(NanoHTTPD.Response.Status.NOT_FOUND, new Reply(Reply.ERROR, "接口不存在：" + uri, null));
            response.closeConnection(true);
            return response;
        }
        Map<String, String> params = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        Map<String, byte[]> uploads = new HashMap<>();
        try {
            String contentType = session.getHeaders().get("content-type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                readMultipart(readBody(session), contentType, params, fileNames, uploads);
            } else {
                session.parseBody(new HashMap<>());
                for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                    if (!e.getValue().isEmpty()) {
                        params.put(e.getKey(), e.getValue().get(0));
                    }
                }
            }
        } catch (IOException | NanoHTTPD.ResponseException | RuntimeException e) {
            System.out.println("[server] " + path + " -> unreadable body: " + e);
            return json(NanoHTTPD.Response.Status.BAD_REQUEST, new Reply(Reply.ERROR, "请求格式错误", null));
        }
        Reply reply;
        synchronized (store) {
            Map<String, String> fileUrls = new HashMap<>();
            for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
                fileUrls.put(e.getKey(), store.saveUpload(e.getValue(), fileNames.get(e.getKey())));
            }
            try {
                reply = handler.handle(new Call(store, params, fileUrls));
            } catch (ApiException e) {
                reply = new Reply(Reply.ERROR, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = new Reply(Reply.ERROR, "服务器内部错误", null);
            }
        }
        System.out.println("[server] " + path + " " + params.keySet() + uploads.keySet() + " -> " + reply.code + " " + reply.message);
        return json(NanoHTTPD.Response.Status.OK, reply);
    }

    private static byte[] readBody(NanoHTTPD.IHTTPSession session) throws IOException {
        byte[] body = new byte[Integer.parseInt(session.getHeaders().get("content-length"))];
        new DataInputStream(session.getInputStream()).readFully(body);
        return body;
    }

    /**
     * Splits a multipart/form-data body: text parts (UTF-8) into params, file parts into uploads
     * with their file names. NanoHTTPD 2.3.1's own decoder renames every file part after the first
     * (idBackImage arrives as idBackImage1), so the parts are read here.
     */
    private static void readMultipart(byte[] body, String contentType, Map<String, String> params,
                                      Map<String, String> fileNames, Map<String, byte[]> uploads) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";,]+)").matcher(contentType);
        if (!boundary.find()) {
            throw new IllegalArgumentException("no boundary");
        }
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no CRLF before it; searching from -2 lets one pattern match all.
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        while (start >= -2 && start + delimiter.length + 2 <= body.length
                && body[start + delimiter.length] != '-') {
            int headersEnd = indexOf(body, blank, start + delimiter.length);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + blank.length);
            if (next < 0) {
                throw new IllegalArgumentException("unterminated part");
            }
            String headers = new String(body, start + delimiter.length + 2,
                    headersEnd - start - delimiter.length - 2, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + blank.length, next);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    fileNames.put(name.group(1), fileName.group(1));
                    uploads.put(name.group(1), content);
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private NanoHTTPD.Response json(NanoHTTPD.Response.Status status, Reply reply) {
        JsonObject body = new JsonObject();
        body.addProperty("code", reply.code);
        body.addProperty("message", reply.message);
        body.addProperty("desc", reply.message);
        body.add("data", gson.toJsonTree(reply.data));
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=utf-8", gson.toJson(body));
    }

    private NanoHTTPD.Response serveFile(String name) {
        Path path;
        synchronized (store) {
            path = store.files.get(name);
        }
        if (path == null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "not found");
        }
        try {
            InputStream in = Files.newInputStream(path);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    NanoHTTPD.getMimeTypeForFile(name), in, Files.size(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
