/*
 * Keeps a most-recent-first list of AI commands as one JSON array string in shared preferences.
 * load parses and normalizes the list. add and delete each reload it, transform it with the pure
 * helpers addEntry or removeEntry, and then save the whole list back. Every path trims entries,
 * drops blanks and duplicates, and caps the list at MAX_HISTORY_COUNT.
 */
package com.alnora.videoswitchassistant.voice;

import android.content.Context;

import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class AiCommandHistoryStore {

    /**
     * Both addEntry and removeEntry stop at this count, so older entries past it are dropped on
     * the next save.
     */
    static final int MAX_HISTORY_COUNT = 10;

    private AiCommandHistoryStore() {
    }

    public static List<String> load(Context context) {
        List<String> commands = new ArrayList<>();
        String rawJson = SharedPreferencesHelp.getValue(context, Constant.AI_COMMAND_HISTORY);
        // An empty stored value means there is no history yet.
        if (rawJson.length() == 0) {
            return commands;
        }
        try {
            JSONArray array = new JSONArray(rawJson);
            for (int i = 0; i < array.length(); i++) {
                commands.add(array.optString(i, ""));
            }
        } catch (Exception e) {
            // Stored text that cannot be parsed is erased, and an empty list is returned, because
            // the JSONArray constructor throws before any item is added.
            SharedPreferencesHelp.cleanData(context, Constant.AI_COMMAND_HISTORY);
        }
        return normalize(commands);
    }

    public static void add(Context context, String command) {
        save(context, addEntry(load(context), command));
    }

    public static void delete(Context context, String command) {
        save(context, removeEntry(load(context), command));
    }

    /**
     * Puts the trimmed new command first, then keeps the existing ones in order, skipping blanks,
     * copies of the new command and repeats. For example, existing ["a", " b ", "a"] plus "b"
     * gives [b, a]. A blank command adds nothing at the front. With a null list, the result is
     * only the new command, or empty.
     */
    static List<String> addEntry(List<String> existingCommands, String command) {
        List<String> commands = new ArrayList<>();
        String newCommand = normalizeCommand(command);
        if (newCommand.length() > 0) {
            commands.add(newCommand);
        }
        if (existingCommands == null) {
            return commands;
        }
        for (String existing : existingCommands) {
            String normalized = normalizeCommand(existing);
            if (normalized.length() == 0
                    || normalized.equals(newCommand)
                    || commands.contains(normalized)) {
                continue;
            }
            commands.add(normalized);
            if (commands.size() >= MAX_HISTORY_COUNT) {
                break;
            }
        }
        return commands;
    }

    /**
     * Uses the same filtering as addEntry, but drops the target instead of adding it. A target
     * that is not present still yields a trimmed, deduplicated and capped list.
     */
    static List<String> removeEntry(List<String> existingCommands, String command) {
        List<String> commands = new ArrayList<>();
        String targetCommand = normalizeCommand(command);
        if (existingCommands == null) {
            return commands;
        }
        for (String existing : existingCommands) {
            String normalized = normalizeCommand(existing);
            if (normalized.length() == 0
                    || normalized.equals(targetCommand)
                    || commands.contains(normalized)) {
                continue;
            }
            commands.add(normalized);
            if (commands.size() >= MAX_HISTORY_COUNT) {
                break;
            }
        }
        return commands;
    }

    private static List<String> normalize(List<String> commands) {
        // The empty command adds nothing, so this only trims, deduplicates and caps.
        return addEntry(commands, "");
    }

    private static String normalizeCommand(String command) {
        return command == null ? "" : command.trim();
    }

    /**
     * Overwrites the whole stored value each time.
     */
    private static void save(Context context, List<String> commands) {
        JSONArray array = new JSONArray();
        for (String command : commands) {
            array.put(command);
        }
        SharedPreferencesHelp.setValue(context, Constant.AI_COMMAND_HISTORY, array.toString());
    }
}
