// Backend stand-in: starts the in-memory server on 127.0.0.1 at the port from system property server.port (default 8090).
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class Main {
	/** The data of the server started last, for tests that check what it holds. */
	public static Data data;

	public static void main(String[] args) throws IOException {
		int port = start(Integer.getInteger("server.port", 8090));
		System.out.println("server stand-in listening on http://127.0.0.1:" + port);
	}

	/** Loads the seed data, registers every area's requests and starts serving; port 0 picks a free port. Returns the bound port. */
	public static int start(int port) throws IOException {
		Data data = Data.load();
		Main.data = data;
		Map<String, Action> actions = new HashMap<String, Action>();
		Accounts.register(actions);
		Cities.register(actions);
		Merchant.register(actions);
		Goods.register(actions);
		Stores.register(actions);
		Coupons.register(actions);
		ForumLabels.register(actions);
		UserExtras.register(actions);
		Htc.register(actions);
		Addresses.register(actions);
		Cart.register(actions);
		Orders.register(actions);
		Wallet.register(actions);
		Points.register(actions);
		Lottery.register(actions);
		Tasks.register(actions);
		Promotion.register(actions);
		Feedbacks.register(actions);
		Uploads.register(actions);
		Lawyers.register(actions);
		Forum.register(actions);
		Circle.register(actions);
		Takeout.register(actions);
		Home.register(actions);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", new Transport(actions, data));
		server.createContext("/download", new Uploads.Download(data));
		server.createContext("/m/news", new Htc.NewsPage(data));
		server.createContext("/v1/business/find_businesses", new Places(data));
		server.createContext("/m/goods/detail", new Home.GoodsPage(data));
		server.createContext("/singlePage", new Home.SinglePage(data));
		server.start();
		return server.getAddress().getPort();
	}
}
