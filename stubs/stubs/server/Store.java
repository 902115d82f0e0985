/*
 * Holds an in-memory back end as one list of JSON records per collection, with a per-collection
 * counter that hands out increasing ids. load takes each array member of a seed object as a
 * collection, gives ids to records that lack one, and raises the counter to the highest id it has
 * seen. create works on a copy of the body and shapes it by collection: it builds the user's role,
 * swaps user references for a password-free copy of the stored user, fills in a missing purchase
 * code, clears bet scores, and links tip picks to stored bets, then stamps an id and timestamps.
 * query keeps the records that match every non-underscore parameter, then sorts them, numerically
 * where both values parse and by text otherwise, and cuts out a page. delete, updateUser and the
 * lookups raise Refusal with an HTTP status, 404 for a missing record. Every public method is
 * synchronized on the store, so all of them share the maps under one lock.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands for the back end's database: one in-memory list of JSON records per collection
 * ("users", "jackpot-bets", "jackpots", ...). It gives ids and timestamps to what the app creates,
 * links the records the app refers to by id, and answers list queries from the current state.
 */
final class Store {
    private static final DateTimeFormatter TIMESTAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    /** A refused request: the HTTP status and the reason sent back. */
    static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    synchronized void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                JsonObject record = item.getAsJsonObject();
                if (!record.has("id")) {
                    stamp(entry.getKey(), record);
                }
                lastIds.merge(entry.getKey(), record.get("id").getAsInt(), Math::max);
                records(entry.getKey()).add(record);
            }
        }
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    private void stamp(String collection, JsonObject record) {
        int id = lastIds.merge(collection, 1, Integer::sum);
        String now = TIMESTAMP.format(Instant.now());
        record.addProperty("id", id);
        record.addProperty("created_at", now);
        record.addProperty("updated_at", now);
        record.addProperty("published_at", now);
    }

    private JsonObject find(String collection, String field, String value) throws Refusal {
        for (JsonObject record : records(collection)) {
            if (record.has(field) && !record.get(field).isJsonNull()
                    && record.get(field).getAsString().equals(value)) {
                return record;
            }
        }
        throw new Refusal(404, "no " + collection + " with " + field + " " + value);
    }

    /** The user as other records nest it: no password, the role as its id. */
    private JsonObject nestedUser(JsonElement ref) throws Refusal {
        if (ref == null || !ref.isJsonObject() || !ref.getAsJsonObject().has("id")) {
            throw new Refusal(400, "a user reference {id} is required");
        }
        JsonObject user = find("users", "id", ref.getAsJsonObject().get("id").getAsString()).deepCopy();
        JsonElement role = user.get("role");
        if (role != null && role.isJsonObject()) {
            user.add("role", role.getAsJsonObject().get("id"));
        }
        return user;
    }

    synchronized JsonObject create(String collection, JsonObject body) throws Refusal {
        JsonObject record = body.deepCopy();
        switch (collection) {
            case "users":
                if (!record.has("email") || record.get("email").isJsonNull()) {
                    throw new Refusal(400, "email is required");
                }
                if (!query("users", Map.of("email", List.of(record.get("email").getAsString()))).isEmpty()) {
                    throw new Refusal(409, "email already taken");
                }
                record.remove("password");
                JsonObject role = new JsonObject();
                role.add("id", record.has("role") ? record.getAsJsonObject("role").get("id") : new JsonPrimitive(1));
                role.addProperty("name", "Authenticated");
                role.addProperty("type", "authenticated");
                role.addProperty("description", "Default role given to authenticated user.");
                record.add("role", role);
                break;
            case "transactions":
                record.add("users_permissions_user", nestedUser(record.get("users_permissions_user")));
                break;
            case "user-followers":
                JsonObject follower = new JsonObject();
                follower.addProperty("id", lastIds.getOrDefault(collection, 0) + 1);
                follower.add("users_permissions_user", nestedUser(
                        record.getAsJsonObject("user_follower").get("users_permissions_user")));
                record.add("user_follower", follower);
                break;
            case "purchases":
                if (!record.has("purchase_code") || record.get("purchase_code").getAsString().isBlank()) {
                    record.addProperty("purchase_code", UUID.randomUUID().toString());
                }
                break;
            case "bets":
                record.add("home_team_score", JsonNull.INSTANCE);
                record.add("away_team_score", JsonNull.INSTANCE);
                break;
            case "jackpot-bets":
                linkPicks(record);
                break;
            default:
                break;
        }
        stamp(collection, record);
        records(collection).add(record);
        return record;
    }

    /** Replaces each pick id of a new tip by the stored pick, and marks its tipster active today. */
    private void linkPicks(JsonObject tip) throws Refusal {
        JsonArray entries = tip.has("jackpot_bet") ? tip.getAsJsonArray("jackpot_bet") : new JsonArray();
        int entryId = 0;
        for (JsonElement entry : entries) {
            JsonObject pick = entry.getAsJsonObject();
            pick.add("bet", find("bets", "id", pick.get("bet").getAsString()));
            pick.addProperty("id", ++entryId);
        }
        for (String key : List.of("user_avatar", "user_name", "last_ten_win_rate", "last_thirty_win_rate",
                "user_created_at", "user_id", "jackpot_categories_id", "category_logo_url")) {
            if (!tip.has(key) || tip.get(key).isJsonNull()) {
                tip.addProperty(key, "");
            }
        }
        tip.add("fixtures_won", JsonNull.INSTANCE);
        tip.add("fixtures_lost", JsonNull.INSTANCE);
        tip.add("winner_bet_form", JsonNull.INSTANCE);
        tip.add("user_win_rate", tip.get("last_ten_win_rate"));
        try {
            find("users", "id", tip.get("user_id").getAsString())
                    .addProperty("last_bet_date", LocalDate.now().toString());
        } catch (Refusal unknownTipster) {
            // A tip may come from a user the store does not hold; it is kept all the same.
        }
    }

    /** Removes the record [id] of [collection] and returns it. */
    synchronized JsonObject delete(String collection, String id) throws Refusal {
        JsonObject record = find(collection, "id", id);
        records(collection).remove(record);
        return record;
    }

    /** Merges [changes] into the user whose [field] is [value] and returns the user. */
    synchronized JsonObject updateUser(String field, String value, JsonObject changes) throws Refusal {
        JsonObject user = find("users", field, value);
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            user.add(change.getKey(), change.getValue());
        }
        user.addProperty("updated_at", TIMESTAMP.format(Instant.now()));
        return user;
    }

    /**
     * The records of [collection] that match every filter, sorted by `_sort` ("field:asc|desc"),
     * then `_start` records skipped and at most `_limit` kept ("-1" = all). A filter matches when a
     * value at its dotted path equals it, or holds it in a comma-separated list; each `team` value
     * must be the home or the away team.
     * A `field_gte` filter keeps the records whose field is at least its value.
     */
    synchronized List<JsonObject> query(String collection, Map<String, List<String>> params) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : records(collection)) {
            if (matches(record, params)) {
                result.add(record);
            }
        }
        String sort = first(params, "_sort");
        if (sort != null && !sort.isEmpty()) {
            String[] parts = sort.split(":");
            Comparator<JsonObject> order = (a, b) -> compare(firstValue(a, parts[0]), firstValue(b, parts[0]));
            result.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        int start = Math.min(result.size(), parseOr(first(params, "_start"), 0));
        int limit = parseOr(first(params, "_limit"), -1);
        int end = limit < 0 ? result.size() : Math.min(result.size(), start + limit);
        return new ArrayList<>(result.subList(start, end));
    }

    private static boolean matches(JsonObject record, Map<String, List<String>> params) {
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            String key = param.getKey();
            if (key.startsWith("_")) {
                continue;
            }
            for (String wanted : param.getValue()) {
                if (key.endsWith("_gte")) {
                    if (compare(firstValue(record, key.substring(0, key.length() - 4)), wanted) < 0) {
                        return false;
                    }
                    continue;
                }
                boolean found = key.equals("team")
                        ? contains(values(record, "home_team_name"), wanted) || contains(values(record, "away_team_name"), wanted)
                        : contains(values(record, key), wanted);
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean contains(List<String> values, String wanted) {
        for (String value : values) {
            if (value.equals(wanted) || List.of(value.split(",")).contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    /** Every primitive value at a dotted path; arrays on the way are searched item by item. */
    private static List<String> values(JsonElement element, String path) {
        List<String> out = new ArrayList<>();
        if (element == null || element.isJsonNull()) {
            return out;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                out.addAll(values(item, path));
            }
        } else if (path.isEmpty()) {
            if (element.isJsonPrimitive()) {
                out.add(element.getAsString());
            }
        } else if (element.isJsonObject()) {
            int dot = path.indexOf('.');
            String head = dot < 0 ? path : path.substring(0, dot);
            out.addAll(values(element.getAsJsonObject().get(head), dot < 0 ? "" : path.substring(dot + 1)));
        }
        return out;
    }

    private static String firstValue(JsonObject record, String path) {
        List<String> all = values(record, path);
        return all.isEmpty() ? "" : all.get(0);
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException notNumbers) {
            return a.compareTo(b);
        }
    }

    static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static int parseOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
