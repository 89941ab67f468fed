/*
 * Talks to a chat-completions style HTTP API in one of two modes kept in private preferences.
 * Hosted mode sends to the app server with no key, and custom mode sends to a base URL, key and
 * model that the user saved. The mode checks decide whether the assistant can run.
 * fetchAvailableModels lists a custom service's models, and chooseAction posts the user's command
 * with the screen elements and parses the JSON action from the reply. Both requests go through the
 * shared blocking client in execute, so these calls wait for the network.
 */
package com.alnora.videoswitchassistant.voice;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnora.videoswitchassistant.Network.Api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OpenAI 兼容接口的智能助手客户端：自定义模式用用户的地址、Key 和模型，托管模式用应用服务器
 */
public final class AiVisionClient {
    private static final String PREFS = "ai_vision_command_prefs";
    private static final String MODE_HOSTED = "hosted";
    private static final String MODE_CUSTOM = "custom";
    /**
     * One client is shared by all calls, with 20 s to connect and 60 s to read each reply.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();

    private AiVisionClient() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean hasChosenServiceMode(Context context) {
        // An empty service_mode means neither useHostedService nor saveConfig has run yet.
        return prefs(context).getString("service_mode", "").length() > 0;
    }

    public static boolean isUsingHostedService(Context context) {
        return MODE_HOSTED.equals(prefs(context).getString("service_mode", ""));
    }

    public static void useHostedService(Context context) {
        prefs(context).edit().putString("service_mode", MODE_HOSTED).apply();
    }

    public static void saveConfig(Context context, String apiBase, String apiKey, String model) {
        // Saving a custom config also sets the mode to custom in the same edit, which replaces
        // hosted mode.
        prefs(context).edit().putString("service_mode", MODE_CUSTOM).putString("api_base", apiBase)
                .putString("api_key", apiKey).putString("model", model).apply();
    }

    public static boolean isConfigured(Context context) {
        if (isUsingHostedService(context)) {
            return true;
        }
        SharedPreferences sp = prefs(context);
        // Custom mode counts only when base, key and model are all non-empty; an unset value reads
        // as empty.
        return MODE_CUSTOM.equals(sp.getString("service_mode", "")) && sp.getString("api_base", "").length() > 0
                && sp.getString("api_key", "").length() > 0 && sp.getString("model", "").length() > 0;
    }

    public static String getUnavailableMessage(Context context) {
        // Once a mode is chosen, the message asks for the address, key and model name; otherwise
        // it asks the user to pick a model source first.
        return hasChosenServiceMode(context) ? "请先填写 API 地址、Key 和模型名称" : "请先选择模型来源";
    }

    public static List<String> fetchAvailableModels(String apiBase, String apiKey) throws IOException {
        Request request = new Request.Builder().url(endpoint(apiBase, "models"))
                .header("Authorization", "Bearer " + apiKey).build();
        List<String> models = new ArrayList<>();
        try {
            // The list is read from data[i].id. A body that is not JSON, or that lacks those keys,
            // becomes an IOException, as does a failed HTTP status.
            JSONArray data = new JSONObject(execute(request)).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                models.add(data.getJSONObject(i).getString("id"));
            }
        } catch (org.json.JSONException e) {
            throw new IOException("模型列表格式错误");
        }
        return models;
    }

    /**
     * 把用户指令和屏幕元素发给模型，返回模型选择的操作，如 {"action":"click","id":3} 或 {"action":"SWIPE_NEXT"}
     */
    public static JSONObject chooseAction(Context context, String command, JSONArray screenNodes) throws Exception {
        SharedPreferences sp = prefs(context);
        boolean hosted = isUsingHostedService(context);
        // Hosted mode appends v1 to the app server's base. endpoint then adds the slash when it is
        // missing, so a base ending in v1 becomes v1/chat/completions.
        String apiBase = hosted ? Api.getBaseApi() + "v1" : sp.getString("api_base", "");
        // The prompt lists all VoiceActionType constants through Arrays.toString, as [SWIPE_NEXT,
        // SWIPE_PREVIOUS, ...], so a new constant is offered to the model too.
        String system = "你是手机操作助手。根据用户指令和屏幕元素，只回复一个JSON："
                + "{\"action\":\"click\",\"id\":元素id} 或 {\"action\":操作名}，操作名取自 "
                + java.util.Arrays.toString(VoiceActionType.values()) + "。";
        JSONObject body = new JSONObject()
                .put("model", hosted ? "hosted" : sp.getString("model", ""))
                .put("messages", new JSONArray()
                        .put(new JSONObject().put("role", "system").put("content", system))
                        .put(new JSONObject().put("role", "user")
                                .put("content", "指令：" + command + "\n屏幕元素：" + screenNodes)));
        Request.Builder request = new Request.Builder().url(endpoint(apiBase, "chat/completions"))
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
        // Only custom mode sends the bearer key; hosted requests carry none.
        if (!hosted) {
            request.header("Authorization", "Bearer " + sp.getString("api_key", ""));
        }
        String content = new JSONObject(execute(request.build())).getJSONArray("choices")
                .getJSONObject(0).getJSONObject("message").getString("content");
        // Keeps the span from the first { to the last }, which drops any text around the JSON. A
        // reply with no { or no } makes substring throw.
        return new JSONObject(content.substring(content.indexOf('{'), content.lastIndexOf('}') + 1));
    }

    private static String endpoint(String apiBase, String path) {
        return (apiBase.endsWith("/") ? apiBase : apiBase + "/") + path;
    }

    private static String execute(Request request) throws IOException {
        // try-with-resources closes the response on both paths. A non-2xx status throws with its
        // code before the body is read.
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("接口返回 " + response.code());
            }
            return response.body().string();
        }
    }
}
