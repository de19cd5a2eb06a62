// Stand-in for the shop's server (it cannot be had here): answers, on 127.0.0.1, the routes the
// app calls, computed from shop.json beside it; customers' wishlists and the chosen shipping
// method are kept in memory while it runs. Product and banner pictures are one placeholder.
package shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ShopServer {

    private final JSONObject data;
    private final HttpServer server;
    private final Map<String, Set<String>> wishlists = new HashMap<>();
    private String chosenShipping;

    private ShopServer() throws Exception {
        data = new JSONObject(new String(read(ShopServer.class.getResourceAsStream("shop.json")), StandardCharsets.UTF_8));
        chosenShipping = data.getJSONArray("shipping_methods").getJSONObject(0).getString("code");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a shop with a fresh state on a free port. */
    public static ShopServer start() throws Exception {
        ShopServer shop = new ShopServer();
        shop.server.start();
        return shop;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = input.read(buffer); n != -1; n = input.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json";
        try {
            if (exchange.getRequestURI().getPath().startsWith("/img/")) {
                body = read(ShopServer.class.getResourceAsStream("placeholder.png"));
                type = "image/png";
            } else {
                Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
                params.putAll(parseForm(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                JSONObject answer;
                synchronized (this) {
                    answer = answer(params.getOrDefault("route", ""), params);
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
        } catch (Exception e) {
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String route, Map<String, String> params) throws Exception {
        String email = params.getOrDefault("email", "");
        JSONObject customer = find(data.getJSONArray("customers"), "email", email);
        JSONObject product = find(data.getJSONArray("products"), "id", params.getOrDefault("product_id", ""));
        switch (route) {
            case "appGetHome":
                JSONArray elements = new JSONArray();
                JSONArray home = data.getJSONArray("home");
                for (int i = 0; i < home.length(); i++) {
                    JSONObject element = new JSONObject(home.getJSONObject(i).toString());
                    if (element.has("product_ids")) {
                        JSONArray products = new JSONArray();
                        JSONArray ids = (JSONArray) element.remove("product_ids");
                        for (int j = 0; j < ids.length(); j++) {
                            products.put(summary(find(data.getJSONArray("products"), "id", ids.getString(j)), email));
                        }
                        element.put("products", products);
                    } else if (element.has("banners")) {
                        JSONArray banners = new JSONArray();
                        JSONArray names = element.getJSONArray("banners");
                        for (int j = 0; j < names.length(); j++) {
                            banners.put(new JSONObject().put("src", baseUrl() + "img/banner-" + names.getString(j) + ".png"));
                        }
                        element.put("banners", banners);
                    }
                    elements.put(element);
                }
                return success().put("elements", elements);
            case "appGetProductDetails":
                if (product == null) {
                    return failure("This product does not exist");
                }
                return success().put("product", summary(product, email)
                        .put("id_product", product.getString("id")).put("description", product.optString("description")));
            case "appLogin":
                if (customer == null || !customer.getString("password").equals(params.get("password"))) {
                    return failure("Wrong email or password");
                }
                return success().put("customer", new JSONObject().put("email", email));
            case "appAddToWishlist":
            case "appRemoveWishlist":
                if (customer == null || product == null) {
                    return failure("Please log in to use the wishlist");
                }
                Set<String> wishlist = wishlist(email);
                if (route.equals("appAddToWishlist")) {
                    wishlist.add(product.getString("id"));
                } else {
                    wishlist.remove(product.getString("id"));
                }
                return success();
            case "appGetWishlist":
                JSONArray products = new JSONArray();
                for (String id : wishlist(email)) {
                    products.put(summary(find(data.getJSONArray("products"), "id", id), email));
                }
                return success().put("products", products);
            case "appCheckout":
                return checkout(params.getOrDefault("code", ""));
            case "appGetFilters":
                return success().put("filters", data.getJSONArray("filters"));
            default:
                return failure("Unknown route " + route);
        }
    }

    /** Chooses the shipping method with the given code, if any; the total is the cart's sum plus its price. */
    private JSONObject checkout(String code) throws Exception {
        JSONArray methods = data.getJSONArray("shipping_methods");
        if (find(methods, "code", code) != null) {
            chosenShipping = code;
        }
        double total = find(methods, "code", chosenShipping).getDouble("price");
        JSONArray cart = data.getJSONArray("cart");
        for (int i = 0; i < cart.length(); i++) {
            JSONObject line = cart.getJSONObject(i);
            total += finalPrice(find(data.getJSONArray("products"), "id", line.getString("product_id"))) * line.getInt("quantity");
        }
        JSONArray options = new JSONArray();
        for (int i = 0; i < methods.length(); i++) {
            JSONObject method = methods.getJSONObject(i);
            options.put(new JSONObject().put("name", method.getString("name")).put("value", price(method.getDouble("price")))
                    .put("delay_time", method.getString("delay")).put("code", method.getString("code"))
                    .put("selected", method.getString("code").equals(chosenShipping)));
        }
        return success().put("shipping_methods", options).put("total", price(total));
    }

    private Set<String> wishlist(String email) {
        return wishlists.computeIfAbsent(email, key -> new LinkedHashSet<>());
    }

    private double finalPrice(JSONObject product) throws Exception {
        return product.getDouble("price") * (100 - product.optDouble("discount_percentage", 0)) / 100;
    }

    /** A product as the home, the wishlist and the product screen show it. */
    private JSONObject summary(JSONObject product, String email) throws Exception {
        int discount = product.optInt("discount_percentage", 0);
        return new JSONObject()
                .put("id", product.getString("id"))
                .put("name", product.getString("name"))
                .put("price", price(product.getDouble("price")))
                .put("discount_price", discount > 0 ? price(finalPrice(product)) : "")
                .put("discount_percentage", String.valueOf(discount))
                .put("new_products", product.optBoolean("new") ? "1" : "0")
                .put("on_sale_products", product.optBoolean("on_sale") ? "1" : "0")
                .put("available_for_order", product.optBoolean("available_for_order", true) ? "1" : "0")
                .put("show_price", product.optBoolean("show_price", true) ? "1" : "0")
                .put("is_in_wishlist", String.valueOf(wishlist(email).contains(product.getString("id"))))
                .put("src", baseUrl() + "img/product-" + product.getString("id") + ".png")
                .put("image_contentMode", "scaleAspectFill")
                .put("options", product.optJSONArray("options") == null ? new JSONArray() : product.getJSONArray("options"));
    }

    private String price(double amount) throws Exception {
        return data.getString("currency") + String.format(Locale.US, "%.2f", amount);
    }

    private static JSONObject find(JSONArray array, String key, String value) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).optString(key).equals(value)) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject success() throws Exception {
        return new JSONObject().put("status", "success");
    }

    private static JSONObject failure(String message) throws Exception {
        return new JSONObject().put("status", "failure").put("message", message);
    }
}
