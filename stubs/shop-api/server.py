#!/usr/bin/env python3
"""Stand-in for the shop's API server, which can't be had here.

A small working replacement for the nine calls that api.ApiClient makes, on the products, users
and reviews of shop.json beside it (or --data). Carts, wishlists, notify-me registrations and
ratings are kept in memory for as long as it runs. Standard library only.

    python3 stubs/shop-api/server.py [--port 8089] [--data stubs/shop-api/shop.json]

Routes are POSTs with a JSON body under /api/ (see api/ApiClient.kt); product images are
plain PNG placeholders served under /images/. Authenticated routes need "Authorization: Bearer
<token>" of a user in the data file, else they answer HTTP 401 with status 9.
"""
import argparse
import json
import struct
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlparse

AUTH_ROUTES = {"product-detail", "recent-product", "wishlist", "addtocart", "cart-qty",
               "notify-user", "product-rating"}


class Shop:
    def __init__(self, data):
        self.users = {u["token"]: u for u in data["users"]}
        self.products = {p["id"]: p for p in data["products"]}
        self.page_size = data["page_size"]
        self.return_text = data["return_text"]
        self.carts = {}      # user id -> {(product id, variant id): qty}
        self.wishlists = {}  # user id -> {product id}
        self.notify = set()  # (user id, product id)
        self.rated = set()   # (user id, product id)
        self.lock = threading.Lock()

    # --- helpers -------------------------------------------------------------------------
    def product(self, body, key="product_id"):
        try:
            return self.products.get(int(body.get(key, "")))
        except ValueError:
            return None

    @staticmethod
    def prices(variant):
        final, original = float(variant["price"]), float(variant["original_price"])
        return {"final_price": "%.2f" % final, "original_price": "%.2f" % original,
                "discount_price": "%.2f" % (original - final)}

    def in_wishlist(self, user, product):
        return user is not None and product["id"] in self.wishlists.get(user["id"], set())

    def summary(self, product, user, base):
        variant = product["variants"][0]
        return dict(id=product["id"], name=product["name"],
                    cover_image_path=image_url(base, product["images"][0] if product["images"] else "none"),
                    default_variant_id=variant["id"], default_variant_name=variant["name"],
                    in_whishlist=self.in_wishlist(user, product), **self.prices(variant))

    # --- routes --------------------------------------------------------------------------
    def product_detail(self, user, body, query, base):
        product = self.product(body, "id")
        if product is None:
            return fail("Product not found.")
        reviews = product["reviews"]
        average = round(sum(r["rating"] for r in reviews) / len(reviews), 1) if reviews else 0
        info = self.summary(product, user, base)
        info.update(description=product["description"], product_stock=product["stock"],
                    average_rating=average, retuen_text=self.return_text,
                    is_review=int(user is not None and (user["id"], product["id"]) in self.rated),
                    other_description_array=product["descriptions"])
        return ok(data={"product_info": info,
                        "product_image": [{"image_path": image_url(base, i)} for i in product["images"]],
                        "product_review": reviews})

    def recent_products(self, user, body, query, base):
        page = int(query.get("page", ["1"])[0])
        items = sorted(self.products.values(), key=lambda p: p["id"])
        last = max(1, -(-len(items) // self.page_size))
        chunk = items[(page - 1) * self.page_size: page * self.page_size]
        return ok(data={"current_page": page, "last_page": last,
                        "data": [self.summary(p, user, base) for p in chunk]})

    def wishlist(self, user, body, query, base):
        product = self.product(body)
        if product is None:
            return fail("Product not found.")
        items = self.wishlists.setdefault(user["id"], set())
        if body.get("wishlist_type") == "add":
            items.add(product["id"])
            return ok(data={"message": product["name"] + " added to your wishlist."})
        items.discard(product["id"])
        return ok(data={"message": product["name"] + " removed from your wishlist."})

    def add_to_cart(self, user, body, query, base):
        product = self.product(body)
        if product is None:
            return fail("Product not found.")
        variant = str(body.get("variant_id"))
        if variant not in {str(v["id"]) for v in product["variants"]}:
            return fail("Variant not found.")
        if product["stock"] == 0:
            return fail(product["name"] + " is out of stock.", out_of_stock=1)
        cart = self.carts.setdefault(user["id"], {})
        key = (product["id"], variant)
        if key in cart:
            return fail(product["name"] + " is already in your cart. Add one more?")
        cart[key] = int(body.get("qty", 1))
        return ok(data={"message": product["name"] + " added to your cart.", "count": len(cart)})

    def cart_qty(self, user, body, query, base):
        product = self.product(body)
        cart = self.carts.setdefault(user["id"], {})
        key = (product and product["id"], str(body.get("variant_id")))
        if key not in cart:
            return fail("This product is not in your cart.", count=len(cart))
        cart[key] += 1 if body.get("quantity_type") == "increase" else -1
        if cart[key] <= 0:
            del cart[key]
        return ok(count=len(cart), data={"message": "Cart updated."})

    def notify_user(self, user, body, query, base):
        product = self.product(body)
        if product is None:
            return fail("Product not found.")
        if (user["id"], product["id"]) in self.notify:
            return fail("You are already on the list for " + product["name"] + ".")
        self.notify.add((user["id"], product["id"]))
        return ok(data={"message": "We will let you know when " + product["name"] + " is back."})

    def product_rating(self, user, body, query, base):
        product = self.product(body, "id")
        if product is None:
            return fail("Product not found.")
        rating = int(body.get("rating_no", 0))
        if not 1 <= rating <= 5 or not body.get("title") or not body.get("description"):
            return fail("A rating of 1 to 5, a title and a note are required.")
        product["reviews"].append({"user_name": user["name"], "title": body["title"],
                                   "description": body["description"], "rating": rating})
        self.rated.add((user["id"], product["id"]))
        return ok(data={"message": "Thank you for rating " + product["name"] + "."})


ROUTES = {"product-detail": Shop.product_detail, "product-detail-guest": Shop.product_detail,
          "recent-product": Shop.recent_products, "recent-product-guest": Shop.recent_products,
          "wishlist": Shop.wishlist, "addtocart": Shop.add_to_cart, "cart-qty": Shop.cart_qty,
          "notify-user": Shop.notify_user, "product-rating": Shop.product_rating}


def ok(data=None, **extra):
    return 200, dict(status=1, message="success", data=data, **extra)


def fail(message, **extra):
    return 200, dict(status=0, message=message, data={"message": message}, **extra)


def image_url(base, name):
    return "%s/images/%s.png" % (base, name)


def placeholder_png(name, size=64):
    """A plain square in a colour taken from the image's name."""
    rgb = zlib.crc32(name.encode()).to_bytes(4, "big")[1:]
    raw = (b"\0" + rgb * size) * size

    def chunk(kind, payload):
        return struct.pack(">I", len(payload)) + kind + payload + struct.pack(">I", zlib.crc32(kind + payload))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def handler_for(shop):
    class Handler(BaseHTTPRequestHandler):
        def send(self, code, payload, kind="application/json"):
            body = payload if isinstance(payload, bytes) else json.dumps(payload).encode()
            self.send_response(code)
            self.send_header("Content-Type", kind)
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def do_GET(self):
            path = urlparse(self.path).path
            if path.startswith("/images/") and path.endswith(".png"):
                return self.send(200, placeholder_png(path[len("/images/"):-4]), "image/png")
            self.send(404, {"status": 0, "message": "Not found."})

        def do_POST(self):
            url = urlparse(self.path)
            route = url.path[len("/api/"):] if url.path.startswith("/api/") else ""
            length = int(self.headers.get("Content-Length") or 0)
            body = json.loads(self.rfile.read(length) or b"{}")
            if route not in ROUTES:
                return self.send(404, {"status": 0, "message": "Not found."})
            user = None
            if route in AUTH_ROUTES:
                token = (self.headers.get("Authorization") or "").removeprefix("Bearer ")
                user = shop.users.get(token)
                if user is None:
                    return self.send(401, {"status": 9, "message": "Unauthenticated."})
            base = "http://" + self.headers.get("Host", "localhost")
            with shop.lock:
                code, payload = ROUTES[route](shop, user, body, parse_qs(url.query), base)
            self.send(code, payload)

        def log_message(self, fmt, *args):
            pass
    return Handler


def main():
    here = Path(__file__).resolve().parent
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8089)
    parser.add_argument("--data", default=str(here / "shop.json"))
    args = parser.parse_args()
    shop = Shop(json.loads(Path(args.data).read_text()))
    server = ThreadingHTTPServer(("localhost", args.port), handler_for(shop))
    print("shop API stand-in on port %d" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
