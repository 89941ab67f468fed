/*
 * Drives the AI assistant end to end under Robolectric against a local HttpServer that answers the
 * model-list and chat-completion paths with fixed JSON. The steps follow the order the app needs.
 * First the accessibility service is connected, then a custom base URL, key and fetched model are
 * confirmed in the config activity. Next the assistant is enabled from the voice activity, and
 * typed commands are then expected to dispatch gestures. The float's command history and the
 * hosted-mode refusal are checked last. The server field and the service's static _instance are
 * shared state that stop resets after the test.
 */
package com.alnora.videoswitchassistant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alnora.videoswitchassistant.Activity.VideoChange.ChatGptConfigActivity;
import com.alnora.videoswitchassistant.Activity.VideoChange.VoiceControlActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.FloatAiAssistantBinding;
import com.alnora.videoswitchassistant.databinding.ItemAiCommandHistoryBinding;
import com.alnora.videoswitchassistant.voice.AiCommandHistoryStore;
import com.alnora.videoswitchassistant.voice.AiVisionClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Voice job: configure an OpenAI-style server on this machine, fetch its models, run commands from the AI float. */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobTest {
    /**
     * Assigned inside the test body and read by stop.
     */
    private HttpServer server;

    /**
     * stop(0) closes the server without waiting for open exchanges, and clearing _instance keeps
     * the connected service from carrying into another test.
     */
    @After
    public void stop() {
        server.stop(0);
        MyTouchHelperService._instance = null;
    }

    /**
     * Registers a fixed 200 reply for one path; the length sent is the UTF-8 byte count rather
     * than the character count, so multi-byte content still gets a matching Content-Length.
     */
    private void serve(String path, String json) {
        server.createContext(path, exchange -> {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @Test
    public void configuredAssistantRunsTypedCommandsAndKeepsHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyTouchHelperService touch = SwitchJobsTest.connectAccessibilityService(app);
        // Port 0 lets the system pick a free port, read back later with getAddress().getPort() to
        // build the API base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/v1/models", "{\"data\":[{\"id\":\"model-a\"},{\"id\":\"model-b\"}]}");
        // The message content is itself a JSON string holding the action, so the reply is parsed
        // twice; every command sent to this server gets SWIPE_NEXT back, whatever its text.
        serve("/v1/chat/completions", "{\"choices\":[{\"message\":{\"content\":\"{\\\"action\\\":\\\"SWIPE_NEXT\\\"}\"}}]}");
        server.start();

        ChatGptConfigActivity config = Robolectric.buildActivity(ChatGptConfigActivity.class).setup().get();
        ((RadioButton) config.findViewById(R.id.radio_custom)).setChecked(true);
        ((EditText) config.findViewById(R.id.et_api_base)).setText("http://127.0.0.1:" + server.getAddress().getPort() + "/v1");
        // Only the base URL is set at this point, so confirming leaves key and model empty.
        config.findViewById(R.id.btn_confirm_mode).performClick();
        assertFalse("an empty key and model are refused", AiVisionClient.isConfigured(app));

        ((EditText) config.findViewById(R.id.et_api_key)).setText("key");
        // Fetching queries the local /v1/models; the await helper is given the condition that the
        // adapter holds both ids, and the first id fills the field.
        config.findViewById(R.id.btn_fetch_models).performClick();
        AutoCompleteTextView model = config.findViewById(R.id.et_model);
        SwitchJobsTest.await(() -> model.getAdapter().getCount() == 2);
        assertEquals("model-a", model.getText().toString());
        config.findViewById(R.id.btn_confirm_mode).performClick();
        assertTrue(AiVisionClient.isConfigured(app));

        VoiceControlActivity voice = Robolectric.buildActivity(VoiceControlActivity.class).setup().get();
        ((CompoundButton) voice.findViewById(R.id.ai_switch_state)).setChecked(true);
        assertTrue(touch.isAiAssistantEnabled());

        // The first command has already dispatched its gesture when the call returns, so its count
        // is checked without waiting.
        touch.runAiCommand("下一个");
        assertEquals(1, shadowOf(touch).getGesturesDispatched().size());
        // aiFloat is private, so reflection reads the float binding to inspect its step and
        // history views.
        Field field = MyTouchHelperService.class.getDeclaredField("aiFloat");
        field.setAccessible(true);
        FloatAiAssistantBinding ai = (FloatAiAssistantBinding) field.get(touch);
        // This command is checked while in flight: the step view is visible right after the call
        // and is GONE only once the second gesture has arrived.
        touch.runAiCommand("看看别的");
        assertEquals("the step shows while the model works", View.VISIBLE, ai.aiFloatStep.getVisibility());
        SwitchJobsTest.await(() -> shadowOf(touch).getGesturesDispatched().size() == 2);
        assertEquals(2, shadowOf(touch).getGesturesDispatched().size());
        assertEquals(View.GONE, ai.aiFloatStep.getVisibility());

        // The history button lists the commands, newest first; a tap runs one again, and one can be deleted.
        ai.aiFloatHistory.performClick();
        assertEquals(2, ai.aiFloatHistoryList.getChildCount());
        // With newest first, child 1 is the older command "下一个"; tapping it runs it again for a
        // third gesture.
        ItemAiCommandHistoryBinding.bind(ai.aiFloatHistoryList.getChildAt(1)).aiHistoryCommand.performClick();
        assertEquals(3, shadowOf(touch).getGesturesDispatched().size());
        ai.aiFloatHistory.performClick();
        // After the rerun the list is ["下一个", "看看别的"], so the rerun moved the command to the front
        // rather than adding a duplicate; deleting child 0 leaves only "看看别的".
        ItemAiCommandHistoryBinding.bind(ai.aiFloatHistoryList.getChildAt(0)).aiHistoryDelete.performClick();
        assertEquals(List.of("看看别的"), AiCommandHistoryStore.load(app));
        assertEquals(1, ai.aiFloatHistoryList.getChildCount());

        // Hosted mode without VIP time is refused in the float too, and nothing is sent.
        AiVisionClient.useHostedService(app);
        touch.runAiCommand("看看别的");
        assertEquals("会员试用已结束，请开通会员。", ai.aiFloatStatus.getText().toString());
    }
}
