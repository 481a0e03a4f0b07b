// Backend stand-in: file uploads (an MFileList of bytes, kept in memory) and /download?id= serving them back.
package server;

import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.Map;

class Uploads {
	static void register(Map<String, Action> actions) {
		actions.put("MUploadFile", new Action() {
			public Message run(Request r) throws Fail {
				r.user();
				MFileList files;
				try {
					files = r.body() == null ? null : new Wire().parseFrom(r.body(), MFileList.class);
				} catch (IOException | IllegalArgumentException e) {
					files = null;
				}
				if (files == null || files.file.isEmpty()) {
					throw new Fail(1, "没有文件");
				}
				StringBuilder ids = new StringBuilder();
				for (MFile f : files.file) {
					if (f.file == null || f.file.size() == 0) {
						throw new Fail(1, "文件为空");
					}
				}
				for (MFile f : files.file) {
					String id = String.valueOf(r.data.files.size() + 1);
					r.data.files.put(id, f.file.toByteArray());
					ids.append(ids.length() == 0 ? "" : ",").append(id);
				}
				return new MRet(1, ids.toString());
			}
		});
	}

	/** Answers GET /download?id=ID with the bytes uploaded under that id. */
	static class Download implements HttpHandler {
		private final Data data;

		Download(Data data) {
			this.data = data;
		}

		@Override
		public void handle(HttpExchange ex) throws IOException {
			String q = ex.getRequestURI().getRawQuery();
			String id = q != null && q.startsWith("id=") ? URLDecoder.decode(q.substring(3), "UTF-8") : "";
			byte[] bytes;
			synchronized (data) {
				bytes = data.files.get(id);
			}
			if (bytes == null) {
				ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
				ex.close();
				return;
			}
			ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
			ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
			OutputStream out = ex.getResponseBody();
			out.write(bytes);
			out.close();
		}
	}
}
